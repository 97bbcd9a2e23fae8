/*
 * Produces the Hadoop Configuration bean and the HBase Connection bean for Spring. The
 * Configuration starts from HBaseConfiguration.create(). Only when the useApplicationProperties
 * setting under spring.hbase is true are its ZooKeeper quorum and client port overwritten from
 * HbasePersistenceProperties. Spring then injects the finished Configuration into getConnection.
 */
package com.ai.abc.jpa.hbase.config;

import com.ai.abc.exception.BaseException;

import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.ConnectionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@EnableConfigurationProperties(HbasePersistenceProperties.class)
@Configuration
public class HbasePersistenceConfig {

	private static final Logger log = LoggerFactory.getLogger(HbasePersistenceConfig.class);
	/**
	 * Standard HBase client keys; setting them overrides whatever the default resources supplied.
	 */
	private static final String HBASE_ZOOKEEPER_QUORUM =  "hbase.zookeeper.quorum";
	private static final String HBASE_ZOOKEEPER_PROPERTY_CLIENTPORT = "hbase.zookeeper.property.clientPort";
	@Bean
	public org.apache.hadoop.conf.Configuration hbaseConfiguration(final HbasePersistenceProperties hbasePersistenceProperties) {
		org.apache.hadoop.conf.Configuration cfg = HBaseConfiguration.create();
		log.info("Load default hbase configuration...");
		// A null Boolean counts as false, so leaving the property unset keeps the values loaded by
		// HBaseConfiguration.create().
		if(hbasePersistenceProperties.getUseApplicationProperties() != null && hbasePersistenceProperties.getUseApplicationProperties()){
			log.info("HBASE_ZOOKEEPER_QUORUM: {}", hbasePersistenceProperties.getZookeeperQuorum());
			log.info("HBASE_ZOOKEEPER_PROPERTY_CLIENTPORT: {}",hbasePersistenceProperties.getZookeeperQuorumPort());
			cfg.set(HBASE_ZOOKEEPER_QUORUM, hbasePersistenceProperties.getZookeeperQuorum());
			cfg.set(HBASE_ZOOKEEPER_PROPERTY_CLIENTPORT, hbasePersistenceProperties.getZookeeperQuorumPort());
		}
			

		return cfg;
	}
	
	/**
	 * A failed connect is logged and fails the startup.
	 */
	@Bean
	public Connection getConnection(org.apache.hadoop.conf.Configuration configuration){
		try {
			// The checked exception from createConnection is wrapped in BaseException, so the bean
			// method needs no throws clause.
			return ConnectionFactory.createConnection(configuration);
		} catch (Exception e) {
			log.error("getConnection Exception ",e);
			throw new BaseException("getConnection Exception ", e);
		}
	}
}

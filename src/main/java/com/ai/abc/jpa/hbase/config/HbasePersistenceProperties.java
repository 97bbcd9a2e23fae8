/*
 * Holds the settings bound from spring.hbase.* keys. HbasePersistenceConfig reads them when it
 * builds the HBase client configuration.
 */
package com.ai.abc.jpa.hbase.config;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix="spring.hbase")
public class HbasePersistenceProperties {
	
	/**
	 * Boxed so it can stay unset; null and false both leave the HBase defaults in place.
	 */
	private Boolean useApplicationProperties;
	
	private String zookeeperQuorum;
	/**
	 * Kept as a String because it is copied straight into the Hadoop Configuration, which takes
	 * string values.
	 */
	private String zookeeperQuorumPort;
	/**
	 * Spring binds this list from either indexed or comma-separated property values.
	 */
	private List<String> managedClassNames;
	
	
	public Boolean getUseApplicationProperties() {
		return useApplicationProperties;
	}

	public void setUseApplicationProperties(Boolean useApplicationProperties) {
		this.useApplicationProperties = useApplicationProperties;
	}

	public String getZookeeperQuorum() {
		return zookeeperQuorum;
	}

	public void setZookeeperQuorum(String zookeeperQuorum) {
		this.zookeeperQuorum = zookeeperQuorum;
	}

	public String getZookeeperQuorumPort() {
		return zookeeperQuorumPort;
	}

	public void setZookeeperQuorumPort(String zookeeperQuorumPort) {
		this.zookeeperQuorumPort = zookeeperQuorumPort;
	}

	public List<String> getManagedClassNames() {
		return managedClassNames;
	}

	public void setManagedClassNames(List<String> managedClassNames) {
		this.managedClassNames = managedClassNames;
	}

}

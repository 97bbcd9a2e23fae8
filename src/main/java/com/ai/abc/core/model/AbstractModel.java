package com.ai.abc.core.model;

/**
 * Base class of the models.
 */
public abstract class AbstractModel {
}

/*
 * Lookup over the loaded properties: getValue returns null for a key the file lacks, as
 * Properties.getProperty does.
 */
package com.dorrivan.integrate.bean;

import java.util.Properties;

/**
 * The channel parameters read from assets/dyb_config.properties.
 */
public class SDKConfigData {

	private final Properties params;

	public SDKConfigData(Properties params) {
		this.params = params;
	}

	public String getValue(String key) {
		return params.getProperty(key);
	}
}

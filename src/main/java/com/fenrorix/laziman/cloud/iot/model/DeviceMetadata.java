/*
 * Lists two metadata keys, type and name, as enum constants.
 */
package com.fenrorix.laziman.cloud.iot.model;

public enum DeviceMetadata {
	type,name
}

/*
 * Two device modes; State keeps a command's schedule only under schedule.
 */
package com.fenrorix.laziman.cloud.iot.model;

public enum DeviceMode {
	manual,schedule
}

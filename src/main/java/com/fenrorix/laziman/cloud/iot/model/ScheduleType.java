/*
 * Picks whether Schedule.getCommand matches a single timestamp or a repeating pattern.
 */
package com.fenrorix.laziman.cloud.iot.model;

public enum ScheduleType {
	once,
	repeate
}

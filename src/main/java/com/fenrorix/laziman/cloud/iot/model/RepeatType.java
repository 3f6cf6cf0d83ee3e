/*
 * How often a repeating Schedule fires; getCommand branches on all but yearly.
 */
package com.fenrorix.laziman.cloud.iot.model;

public enum RepeatType {
	hourly,
	daily,
	weekly,
	monthly,
	yearly
}

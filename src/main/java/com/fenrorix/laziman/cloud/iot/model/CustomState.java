/*
 * Device states; Schedule.getCommand returns only on, off or standby.
 */
package com.fenrorix.laziman.cloud.iot.model;

public enum CustomState
{
	on,off,standby,absent
}

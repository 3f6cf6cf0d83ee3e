package com.fenrorix.laziman.cloud.iot.model;

import java.util.Date;

/**
 * The on and off times that Schedule.getCommand compares with the current minute.
 */
public class OnceSchedule {
	private Date onTime;
	private Date offTime;
	public Date getOnTime() {
		return onTime;
	}
	public void setOnTime(Date onTime) {
		this.onTime = onTime;
	}
	public Date getOffTime() {
		return offTime;
	}
	public void setOffTime(Date offTime) {
		this.offTime = offTime;
	}
	
}

/*
 * Carries one instruction for a device: its id, a date, a mode, a target state and a schedule.
 * State's constructor copies these fields but keeps the schedule only when the mode is schedule,
 * so a manual command's schedule is dropped.
 */
package com.fenrorix.laziman.cloud.iot.model;

import java.util.Date;

public class Command {
	private String deviceId;
	private Date commandDate;
	private DeviceMode mode;
	private CustomState state;
	private Schedule schedule;
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public Date getCommandDate() {
		return commandDate;
	}
	public void setCommandDate(Date commandDate) {
		this.commandDate = commandDate;
	}
	public DeviceMode getMode() {
		return mode;
	}
	public void setMode(DeviceMode mode) {
		this.mode = mode;
	}
	public CustomState getState() {
		return state;
	}
	public void setState(CustomState state) {
		this.state = state;
	}
	public Schedule getSchedule() {
		return schedule;
	}
	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}
	
}

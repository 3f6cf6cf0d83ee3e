/*
 * Records a device's mode and state built from a Command, stamped with the time of construction.
 * The schedule is copied only in schedule mode and stays null otherwise.
 */
package com.fenrorix.laziman.cloud.iot.model;

import java.util.Date;

public class State {
	private String deviceId;
	private DeviceMode mode;
	private CustomState state;
	private Date lastUpdate;
	private Schedule schedule;
	/**
	 * Assigns the command's object references directly, so the Schedule is shared with the
	 * command; the command's mode must be non-null or equals throws.
	 */
	public State(Command command) {
		this.deviceId = command.getDeviceId();
		this.mode = command.getMode();
		this.state = command.getState();
		this.lastUpdate = new Date();
		if(command.getMode().equals(DeviceMode.schedule)) {
			this.schedule = command.getSchedule();
		}
	}
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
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
	public Date getLastUpdate() {
		return lastUpdate;
	}
	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	public Schedule getSchedule() {
		return schedule;
	}
	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}
	
}

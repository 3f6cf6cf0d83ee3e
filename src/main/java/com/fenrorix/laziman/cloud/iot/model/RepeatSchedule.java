/*
 * Holds the repeat pattern for a Schedule: a RepeatType plus the per-type values that
 * Schedule.getCommand reads, the weekday flags for weekly and the day of month for monthly.
 */
package com.fenrorix.laziman.cloud.iot.model;

public class RepeatSchedule {

	private RepeatType repeatType;
	/**
	 * Index 0 is Sunday and 6 is Saturday, because getCommand subtracts one from
	 * Calendar.DAY_OF_WEEK; all entries start false, and a replacement array needs seven entries.
	 */
	private boolean[] activeDayOfWeek = new boolean[7];
	private int dayOfMonth;
	private int monthOfyear;
	private OnceSchedule onceSchedule;
	public RepeatType getRepeatType() {
		return repeatType;
	}
	public void setRepeatType(RepeatType repeatType) {
		this.repeatType = repeatType;
	}
	public boolean[] getActiveDayOfWeek() {
		return activeDayOfWeek;
	}
	public void setActiveDayOfWeek(boolean[] activeDayOfWeek) {
		this.activeDayOfWeek = activeDayOfWeek;
	}
	public int getDayOfMonth() {
		return dayOfMonth;
	}
	public void setDayOfMonth(int dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}
	public int getMonthOfyear() {
		return monthOfyear;
	}
	public void setMonthOfyear(int monthOfyear) {
		this.monthOfyear = monthOfyear;
	}
	public OnceSchedule getOnceSchedule() {
		return onceSchedule;
	}
	public void setOnceSchedule(OnceSchedule onceSchedule) {
		this.onceSchedule = onceSchedule;
	}
	
}

/*
 * Decides, for the current minute, whether a scheduled device gets on, off or standby. getCommand
 * reads the clock once and picks a comparison by schedule type and then repeat type. It formats
 * both the current time and the stored on and off times with a pattern that keeps only the fields
 * that must match, then compares the strings. Repeating schedules take their on and off times from
 * this object's onceSchedule field, while repeatSchedule supplies only the type, the weekday flags
 * and the day of month.
 */
package com.fenrorix.laziman.cloud.iot.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Schedule {
	/**
	 * Each format keeps only the fields compared: the full minute for once, the minute within the
	 * hour for hourly, and hour and minute for daily, weekly and monthly.
	 */
	private SimpleDateFormat onceSf  = new SimpleDateFormat("yyyyMMddHHmm");
	private SimpleDateFormat hourlySf = new SimpleDateFormat("mm");
	private SimpleDateFormat dailySf = new SimpleDateFormat("HHmm");
	private ScheduleType scheduleType;
	private OnceSchedule onceSchedule;
	private RepeatSchedule repeatSchedule;
	public ScheduleType getScheduleType() {
		return scheduleType;
	}
	public void setScheduleType(ScheduleType scheduleType) {
		this.scheduleType = scheduleType;
	}
	public OnceSchedule getOnceSchedule() {
		return onceSchedule;
	}
	public void setOnceSchedule(OnceSchedule onceSchedule) {
		this.onceSchedule = onceSchedule;
	}
	public RepeatSchedule getRepeatSchedule() {
		return repeatSchedule;
	}
	public void setRepeatSchedule(RepeatSchedule repeatSchedule) {
		this.repeatSchedule = repeatSchedule;
	}
	
	/**
	 * scheduleType must be set, since a null value throws on equals. On is tested before off, so
	 * equal on and off times yield on, and any case without its own branch ends at the final
	 * standby.
	 */
	public CustomState getCommand() {
		Calendar cal = Calendar.getInstance();
		if(scheduleType.equals(ScheduleType.once)) {
			if(onceSf.format(cal.getTime()).equals(onceSf.format(onceSchedule.getOnTime()))) {
				return CustomState.on;
			} else if(onceSf.format(cal.getTime()).equals(onceSf.format(onceSchedule.getOffTime()))) {
				return CustomState.off;
			}
			return CustomState.standby;
		} else if(scheduleType.equals(ScheduleType.repeate)) {
			if(repeatSchedule.getRepeatType().equals(RepeatType.hourly)) {
				// For example, an on time of 08:15 matches at 09:15 and at 14:15, since both
				// format to 15.
				if(hourlySf.format(cal.getTime()).equals(hourlySf.format(onceSchedule.getOnTime()))) {
					return CustomState.on;
				} else if(hourlySf.format(cal.getTime()).equals(hourlySf.format(onceSchedule.getOffTime()))) {
					return CustomState.off;
				}
				return CustomState.standby;
			} else if(repeatSchedule.getRepeatType().equals(RepeatType.daily)) {
				if(dailySf.format(cal.getTime()).equals(dailySf.format(onceSchedule.getOnTime()))) {
					return CustomState.on;
				} else if(dailySf.format(cal.getTime()).equals(dailySf.format(onceSchedule.getOffTime()))) {
					return CustomState.off;
				}
				return CustomState.standby;
			} else if(repeatSchedule.getRepeatType().equals(RepeatType.weekly)) {
				// DAY_OF_WEEK runs from 1 to 7, the array from 0 to 6
				if(!repeatSchedule.getActiveDayOfWeek()[cal.get(Calendar.DAY_OF_WEEK) - 1]) {
					return CustomState.standby;
				}
				if(dailySf.format(cal.getTime()).equals(dailySf.format(onceSchedule.getOnTime()))) {
					return CustomState.on;
				} else if(dailySf.format(cal.getTime()).equals(dailySf.format(onceSchedule.getOffTime()))) {
					return CustomState.off;
				}
				return CustomState.standby;
			} else if(repeatSchedule.getRepeatType().equals(RepeatType.monthly)) {
				// a day of month beyond this month's length counts as a match on its last day
				boolean advance = false;
				// For example, a dayOfMonth of 31 in a 30-day month matches on the 30th, and in a
				// 28-day February a dayOfMonth of 30 matches on the 28th.
				if(cal.get(Calendar.DAY_OF_MONTH) == repeatSchedule.getDayOfMonth()) {
					advance = true;
				} else if(repeatSchedule.getDayOfMonth() > cal.getActualMaximum(Calendar.DAY_OF_MONTH) && cal.get(Calendar.DAY_OF_MONTH) == cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
					advance = true;
				}
				if(!advance) {
					return CustomState.standby;
				}
				if(dailySf.format(cal.getTime()).equals(dailySf.format(onceSchedule.getOnTime()))) {
					return CustomState.on;
				} else if(dailySf.format(cal.getTime()).equals(dailySf.format(onceSchedule.getOffTime()))) {
					return CustomState.off;
				}
				return CustomState.standby;
			}
		}
		return CustomState.standby;
	}
	
}

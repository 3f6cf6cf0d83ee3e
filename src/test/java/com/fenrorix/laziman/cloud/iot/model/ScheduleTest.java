/*
 * Checks what Schedule.getCommand returns for each schedule type: each test builds a Command in
 * schedule mode, wraps it in a State and asks the State's schedule about the current minute. All
 * times are made relative to the clock with now, so each expectation rests on an on or off minute
 * matching the present one, and the @Before hook keeps those reads in one minute.
 */
package com.fenrorix.laziman.cloud.iot.model;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

public class ScheduleTest {

	@Before
	public void leaveTheLastSecondsOfTheMinute() throws InterruptedException {
		// each test reads the clock twice; keep both reads in one minute
		if(Calendar.getInstance().get(Calendar.SECOND) >= 58) {
			// From second 58 or later, sleeping 2.5 seconds lands in the next minute, e.g. 58.4 s
			// becomes 0.9 s, so the test's reads and the schedule's read share a minute.
			Thread.sleep(2500);
		}
	}

	/** The current time moved by amount units of field. */
	private static Date now(int field, int amount) {
		Calendar cal = Calendar.getInstance();
		cal.add(field, amount);
		return cal.getTime();
	}

	/** What the schedule of a State built from a Command in schedule mode gives now. */
	private static CustomState commandNow(ScheduleType type, RepeatSchedule repeat, Date onTime, Date offTime) {
		OnceSchedule once = new OnceSchedule();
		once.setOnTime(onTime);
		once.setOffTime(offTime);
		Schedule schedule = new Schedule();
		schedule.setScheduleType(type);
		schedule.setOnceSchedule(once);
		schedule.setRepeatSchedule(repeat);
		Command command = new Command();
		command.setDeviceId("pump-1");
		command.setMode(DeviceMode.schedule);
		command.setSchedule(schedule);
		return new State(command).getSchedule().getCommand();
	}

	private static RepeatSchedule repeat(RepeatType repeatType) {
		RepeatSchedule repeat = new RepeatSchedule();
		repeat.setRepeatType(repeatType);
		return repeat;
	}

	private static CustomState repeatNow(RepeatSchedule repeat, Date onTime) {
		// The off time sits two minutes ahead so it never falls in the current minute, leaving
		// only the on rule under test to decide the result.
		return commandNow(ScheduleType.repeate, repeat, onTime, now(Calendar.MINUTE, 2));
	}

	@Test
	public void onceIsOnInTheMinuteOfTheOnTime() {
		assertEquals(CustomState.on, commandNow(ScheduleType.once, null, new Date(), now(Calendar.MINUTE, 2)));
	}

	@Test
	public void hourlyComparesTheMinuteAlone() {
		assertEquals(CustomState.on, repeatNow(repeat(RepeatType.hourly), now(Calendar.HOUR_OF_DAY, -3)));
	}

	@Test
	public void dailyComparesHourAndMinute() {
		assertEquals(CustomState.on, repeatNow(repeat(RepeatType.daily), now(Calendar.DAY_OF_MONTH, -5)));
	}

	@Test
	public void weeklyIsOnOnAnActiveDay() {
		RepeatSchedule weekly = repeat(RepeatType.weekly);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives the array index, e.g.
		// Tuesday, 3, becomes index 2.
		weekly.getActiveDayOfWeek()[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1] = true;
		assertEquals(CustomState.on, repeatNow(weekly, now(Calendar.DAY_OF_MONTH, -7)));
	}

	@Test
	public void monthlyIsOnOnItsDayOfMonth() {
		RepeatSchedule monthly = repeat(RepeatType.monthly);
		monthly.setDayOfMonth(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		// An on time a month back keeps today's hour and minute, so only the dayOfMonth set above
		// decides the day.
		assertEquals(CustomState.on, repeatNow(monthly, now(Calendar.MONTH, -1)));
	}

	@Test
	public void offOnlyInTheOffMinuteAndOnWinsWhenTheyMeet() {
		Date current = new Date();
		assertEquals(CustomState.off, commandNow(ScheduleType.once, null, now(Calendar.MINUTE, 5), current));
		assertEquals(CustomState.on, commandNow(ScheduleType.once, null, current, current));
		// With on two minutes ahead and off three minutes ahead, the current minute matches
		// neither, so the result is standby.
		assertEquals(CustomState.standby, commandNow(ScheduleType.once, null, now(Calendar.MINUTE, 2), now(Calendar.MINUTE, 3)));
		// the once rule keeps the date: the same minute on another day is not this one
		assertEquals(CustomState.standby, commandNow(ScheduleType.once, null, now(Calendar.DAY_OF_MONTH, 1), now(Calendar.MINUTE, 3)));
	}

	@Test
	public void repeatsGiveStandbyOnDaysTheyDoNotCover() {
		Date current = new Date();
		// no day of the week is active
		assertEquals(CustomState.standby, repeatNow(repeat(RepeatType.weekly), current));
		RepeatSchedule monthly = repeat(RepeatType.monthly);
		// day % 28 + 1 always differs from today and stays within 1 to 28, a day every month has,
		// e.g. 28 becomes 1 and 31 becomes 4.
		monthly.setDayOfMonth(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1);
		assertEquals(CustomState.standby, repeatNow(monthly, current));
		assertEquals(CustomState.standby, repeatNow(repeat(RepeatType.yearly), current));
	}

	@Test
	public void monthlyDayBeyondTheMonthFiresOnItsLastDayAlone() {
		Calendar cal = Calendar.getInstance();
		int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		RepeatSchedule monthly = repeat(RepeatType.monthly);
		monthly.setDayOfMonth(lastDay + 1);
		// A day past the month's end is expected to fire only on the last day, e.g. 31 in a 30-day
		// month fires on the 30th.
		CustomState expected = cal.get(Calendar.DAY_OF_MONTH) == lastDay ? CustomState.on : CustomState.standby;
		assertEquals(expected, repeatNow(monthly, new Date()));
	}
}

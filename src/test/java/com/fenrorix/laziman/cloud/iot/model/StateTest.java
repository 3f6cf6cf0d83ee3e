/*
 * Checks that a State built from a Command copies the device id, mode and state, keeps the very
 * same Schedule object in schedule mode and drops the schedule in manual mode.
 */
package com.fenrorix.laziman.cloud.iot.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class StateTest {

	private static Command command(DeviceMode mode, Schedule schedule) {
		Command command = new Command();
		command.setDeviceId("tap-1");
		// The command date is fixed at the epoch, so the lastUpdate check shows that State stamps
		// its own construction time instead of copying this date.
		command.setCommandDate(new Date(0));
		command.setMode(mode);
		command.setState(CustomState.on);
		command.setSchedule(schedule);
		return command;
	}

	@Test
	public void stateCopiesTheCommandAndKeepsItsSchedule() {
		Schedule schedule = new Schedule();
		// The two clock reads bracket the constructor, so lastUpdate must fall between them.
		long before = System.currentTimeMillis();
		State state = new State(command(DeviceMode.schedule, schedule));
		long after = System.currentTimeMillis();
		assertEquals("tap-1", state.getDeviceId());
		assertEquals(DeviceMode.schedule, state.getMode());
		assertEquals(CustomState.on, state.getState());
		assertSame(schedule, state.getSchedule());
		long lastUpdate = state.getLastUpdate().getTime();
		assertTrue(before <= lastUpdate && lastUpdate <= after);
	}

	@Test
	public void manualModeDropsTheSchedule() {
		State state = new State(command(DeviceMode.manual, new Schedule()));
		assertEquals(DeviceMode.manual, state.getMode());
		assertNull(state.getSchedule());
	}
}

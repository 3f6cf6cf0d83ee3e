import java.util.Calendar;
import java.util.Date;

import com.fenrorix.laziman.cloud.iot.model.Command;
import com.fenrorix.laziman.cloud.iot.model.DeviceMode;
import com.fenrorix.laziman.cloud.iot.model.OnceSchedule;
import com.fenrorix.laziman.cloud.iot.model.Schedule;
import com.fenrorix.laziman.cloud.iot.model.ScheduleType;
import com.fenrorix.laziman.cloud.iot.model.State;

/**
 * Turns a light on in the current minute and off an hour later, then asks its schedule what to do now.
 * Run after the build: java -cp target/classes example/ScheduleExample.java
 */
public class ScheduleExample {
	public static void main(String[] args) {
		Calendar offTime = Calendar.getInstance();
		offTime.add(Calendar.HOUR_OF_DAY, 1);
		OnceSchedule once = new OnceSchedule();
		once.setOnTime(new Date());
		once.setOffTime(offTime.getTime());
		Schedule schedule = new Schedule();
		schedule.setScheduleType(ScheduleType.once);
		schedule.setOnceSchedule(once);
		Command command = new Command();
		command.setDeviceId("light-1");
		command.setCommandDate(new Date());
		command.setMode(DeviceMode.schedule);
		command.setSchedule(schedule);
		State state = new State(command);
		System.out.println(state.getDeviceId() + " " + state.getMode() + " " + state.getSchedule().getCommand());
	}
}

/*
 * Event that carries a command string and any data object from its source to a result listener,
 * with both values fixed at construction.
 */
package unnamed;

import java.util.EventObject;

public final class CommandEvent extends EventObject {

	private String command;
	private Object data;

	public CommandEvent(Object source, String command, Object data) {
		super(source);
		this.data = data;
		this.command = command;
	}

	public Object getData() {
		return data;
	}

	public String getCommand() {
		return command;
	}
}

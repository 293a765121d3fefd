/*
 * Runnable that makes its settings frame visible when run, for example when queued on the event
 * thread.
 */
package unnamed;

final class ShowWindowTask implements Runnable {

	private SettingsFrame owner;

	ShowWindowTask(final SettingsFrame frame) {
		super();
		this.owner = frame;
	}

	@Override
	public final void run() {
		this.owner.setVisible(true);
	}
}

/*
 * Closes a dialog when it reports a result: for the confirm command it stores the event's
 * divination in the selected document, then disposes the dialog, raises the app and re-enables it.
 */
package unnamed;

final class ConfirmListener implements ResultListener {

	private ManualAction action;
	private LocalizedDialog owner;

	ConfirmListener(ManualAction action, LocalizedDialog owner) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public void onResult(CommandEvent event) {
		// Any other command skips the update but still reaches the closing steps below.
		if (event.getCommand().equals("COMFIRM_OPTION")) {
			((DivinationDocument) action.app.getSelection()).setDivination((Divination) event.getData());
		}
		owner.dispose();
		action.app.toFront();
		action.app.setEnabledState(true);
	}
}

/*
 * Starts the program: builds the menu registry, names it, attaches it to a new main frame, gives
 * it a new divination document and hands startup to the event thread.
 */
package unnamed;

import java.awt.EventQueue;

public class Main {

	public static void main(String[] args) {
		ActionRegistry model = new MainMenu();
		model.setName("先知六爻 0.2");
		MainFrame app = new MainFrame();
		app.setModel(model);
		model.setDocument(new DivinationDocument());
		// RunTask runs later on the event dispatch thread, after main has finished wiring the
		// model.
		EventQueue.invokeLater(new RunTask(app));
	}

}

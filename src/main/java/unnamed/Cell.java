/*
 * A chart cell with a phase, element, branch and name, which accepts relations and iterates over
 * them.
 */
package unnamed;

import java.util.Iterator;

public interface Cell {

	Phase getPhase();

	Element getElement();

	void accept(Relation relation);

	Branch getBranch();

	String getName();

	Iterator iterator();
}

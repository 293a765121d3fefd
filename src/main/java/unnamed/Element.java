package unnamed;

import java.util.Iterator;

public interface Element {

	ItemState getState();

	Rule5 getRule();

	void attach(ElementPair outcome);

	Branch getBranch();

	String getName();

	Iterator iterator();
}

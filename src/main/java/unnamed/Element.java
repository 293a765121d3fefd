package unnamed;

import java.util.Iterator;

public interface Element {

	ItemState getLeft();

	LifeStage getOwner();

	void accept(ElementPair outcome);

	Branch getInner();

	String getName();

	Iterator refresh();
}

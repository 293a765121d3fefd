/*
 * Backs a Swing list with a given List, reading size and elements from it on every call.
 */
package unnamed;

import java.util.List;

import javax.swing.AbstractListModel;

final class ItemListModel extends AbstractListModel {
	private final List items;

	public ItemListModel(List items) {
		// Not copied, so the model shows the caller's list as it is now.
		this.items = items;
	}

	@Override
	public final Object getElementAt(int index) {
		return items.get(index);
	}

	@Override
	public final int getSize() {
		return items.size();
	}
}

/*
 * Shows the page stored in the newly selected tree node inside the settings frame's right scroll
 * pane.
 */
package unnamed;

import java.awt.Component;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

final class TreeNodeSelectionListener implements TreeSelectionListener {

	private SettingsFrame owner;

	TreeNodeSelectionListener(SettingsFrame frame) {
		this.owner = frame;
	}

	@Override
	public final void valueChanged(TreeSelectionEvent e) {
		final TreePath path = e.getPath();
		final Object[] paths = path.getPath();
		// The last element of the path is the selected node, and its user object is cast to
		// Component, so it must be one.
		final DefaultMutableTreeNode node = (DefaultMutableTreeNode) paths[paths.length - 1];
		this.owner.rightScroll.setViewportView((Component) node.getUserObject());
	}
}

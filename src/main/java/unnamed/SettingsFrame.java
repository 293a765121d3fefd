/*
 * Settings window with a page tree on the left, the selected page on the right, and Apply and
 * Cancel buttons at the bottom. After laying out the frame, the constructor builds the tree. Each
 * class held in the app model's tree is instantiated as a settings page, initialized and wrapped
 * in a node under a hidden root titled with the app name, and this repeats recursively for child
 * classes. A tree selection listener shows the chosen page on the right, and the frame's locale
 * follows the app's locale whenever the app has one.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

public final class SettingsFrame extends JFrame {

	private final AppView app;
	private JButton applyButton;
	private JButton cancelButton;
	private JPanel buttonPanel;
	private JScrollPane leftScroll;
	/**
	 * Package-visible so the tree selection listener can swap the page shown in this pane.
	 */
	JScrollPane rightScroll;
	private JSplitPane splitPane;

	public SettingsFrame(final AppView app) {
		super();
		this.app = app;

		this.buttonPanel = new JPanel();
		this.applyButton = new JButton();
		this.cancelButton = new JButton();
		this.splitPane = new JSplitPane();
		this.leftScroll = new JScrollPane();
		this.rightScroll = new JScrollPane();

		this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		this.buttonPanel.setPreferredSize(new Dimension(565, 60));
		this.buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 20));
		this.applyButton.setText("Apply");
		this.buttonPanel.add(this.applyButton);
		this.cancelButton.setText("Cancel");
		this.buttonPanel.add(this.cancelButton);
		this.getContentPane().add(this.buttonPanel, BorderLayout.PAGE_END);
		this.splitPane.setBorder(null);
		this.splitPane.setDividerLocation(150);
		this.splitPane.setDividerSize(1);
		this.leftScroll.setBorder(null);
		this.leftScroll.setPreferredSize(new Dimension(150, 100));
		this.splitPane.setLeftComponent(this.leftScroll);
		this.rightScroll.setBorder(null);
		this.splitPane.setRightComponent(this.rightScroll);
		this.getContentPane().add(this.splitPane, BorderLayout.CENTER);
		this.pack();

		buildTree();
	}

	/**
	 * Builds the page tree from the app model and shows it in the left
	 * pane.
	 */
	private void buildTree() {
		// The model tree's own root is never turned into a page; only its children and their
		// descendants are.
		final DefaultMutableTreeNode tree = this.app.getModel().getTree();
		final DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(this.app.getTitle());

		Enumeration nodes = tree.children();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			// createNode adds the page as the last child of rootNode
			createNode(node, rootNode);
		}

		JTree pageTree = new JTree(rootNode);
		pageTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		pageTree.setRootVisible(false);
		pageTree.setShowsRootHandles(true);
		DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();

		renderer.setOpenIcon(null);
		renderer.setClosedIcon(null);
		renderer.setLeafIcon(null);
		pageTree.setCellRenderer(renderer);
		pageTree.addTreeSelectionListener(new TreeNodeSelectionListener(this));
		// The listener is already attached, so selecting row 0 here shows the first page without a
		// click.
		pageTree.setSelectionRow(0);
		this.leftScroll.setViewportView(pageTree);
	}

	private static MutableTreeNode createNode(final DefaultMutableTreeNode pageNode, final MutableTreeNode parent) {
		DefaultMutableTreeNode node = null;
		// Each model node's user object must be the Class of a SettingsPage subclass that has an
		// accessible no-argument constructor.
		final Class clazz = (Class) pageNode.getUserObject();
		try {
			final SettingsPage page = (SettingsPage) clazz.newInstance();
			page.init();
			node = new DefaultMutableTreeNode(page);
			// Inserting at the current child count appends the node, which keeps the model's
			// order.
			parent.insert(node, parent.getChildCount());
			Enumeration nodes = pageNode.children();
			while (nodes.hasMoreElements()) {
				DefaultMutableTreeNode child = (DefaultMutableTreeNode) nodes.nextElement();
				createNode(child, node);
			}
		} catch (final InstantiationException e) {
		} catch (final IllegalAccessException e) {
		}

		// If instantiation fails, node stays null, nothing is inserted, and that page's children
		// are skipped.
		return node;
	}

	public final void display() {
		// Showing the frame is queued on the event dispatch thread instead of running on the
		// caller's thread.
		EventQueue.invokeLater(new ShowWindowTask(this));
	}

	@Override
	public final Locale getLocale() {
		final Locale locale = this.app.getLocale();
		// Falls back to the component's own locale when the app reports none.
		if (locale == null) {
			return super.getLocale();
		}
		return locale;
	}
}

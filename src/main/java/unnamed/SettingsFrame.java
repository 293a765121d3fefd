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
	JScrollPane rightScroll;
	private JSplitPane splitPane;

	public SettingsFrame(final AppView app) {
		super();
		this.app = app;
		final SettingsFrame frame = this;

		frame.buttonPanel = new JPanel();
		frame.applyButton = new JButton();
		frame.cancelButton = new JButton();
		frame.splitPane = new JSplitPane();
		frame.leftScroll = new JScrollPane();
		frame.rightScroll = new JScrollPane();

		frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		frame.buttonPanel.setPreferredSize(new Dimension(565, 60));
		frame.buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 20));
		frame.applyButton.setText("Apply");
		frame.buttonPanel.add(frame.applyButton);
		frame.cancelButton.setText("Cancel");
		frame.buttonPanel.add(frame.cancelButton);
		frame.getContentPane().add(frame.buttonPanel, BorderLayout.PAGE_END);
		frame.splitPane.setBorder(null);
		frame.splitPane.setDividerLocation(150);
		frame.splitPane.setDividerSize(1);
		frame.leftScroll.setBorder(null);
		frame.leftScroll.setPreferredSize(new Dimension(150, 100));
		frame.splitPane.setLeftComponent(frame.leftScroll);
		frame.rightScroll.setBorder(null);
		frame.splitPane.setRightComponent(frame.rightScroll);
		frame.getContentPane().add(frame.splitPane, BorderLayout.CENTER);
		frame.pack();

		buildTree();
	}

	/**
	 * Builds the page tree from the app model and shows it in the left
	 * pane.
	 */
	private void buildTree() {
		final DefaultMutableTreeNode tree = this.app.getModel().getTree();
		final DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(this.app.getTitle());

		Enumeration nodes = tree.children();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			// createNode adds the page as the last child of rootNode
			createNode(node, rootNode);
		}

		JTree tree2 = new JTree(rootNode);
		tree2.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree2.setRootVisible(false);
		tree2.setShowsRootHandles(true);
		DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();

		renderer.setOpenIcon(null);
		renderer.setClosedIcon(null);
		renderer.setLeafIcon(null);
		tree2.setCellRenderer(renderer);
		tree2.addTreeSelectionListener(new TreeNodeSelectionListener(this));
		tree2.setSelectionRow(0);
		this.leftScroll.setViewportView(tree2);
	}

	private static MutableTreeNode createNode(final DefaultMutableTreeNode tree, final MutableTreeNode parent) {
		DefaultMutableTreeNode node = null;
		final Class clazz = (Class) tree.getUserObject();
		try {
			final SettingsPage page = (SettingsPage) clazz.newInstance();
			page.init();
			node = new DefaultMutableTreeNode(page);
			parent.insert(node, parent.getChildCount());
			Enumeration nodes = tree.children();
			while (nodes.hasMoreElements()) {
				DefaultMutableTreeNode node2 = (DefaultMutableTreeNode) nodes.nextElement();
				createNode(node2, node);
			}
		} catch (final InstantiationException e) {
		} catch (final IllegalAccessException e) {
		}

		return node;
	}

	public final void display() {
		EventQueue.invokeLater(new ShowWindowTask(this));
	}

	@Override
	public final Locale getLocale() {
		final Locale locale = this.app.getLocale();
		if (locale == null) {
			return super.getLocale();
		}
		return locale;
	}
}

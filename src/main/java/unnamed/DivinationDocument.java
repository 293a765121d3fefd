package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Base64;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.event.CaretEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * The main panel: the cast chart as editable styled text and as a list of its lines, and the list
 * of saved charts.
 */
public final class DivinationDocument extends BasePanel {

  /**
   * Null until setDivination runs, and save does nothing while it is null.
   */
  Divination item;

  DefaultStyledDocument document;

  Style labelStyle;

  Style textStyle;

  JTextPane editorPane;

  JList lineList;

  JList savedList;

  JButton deleteButton;

  final UndoHistory undoHistory = new UndoHistory();

  /**
   * Builds the panel; the context must be set first.
   */
  @Override
  public void initialize() {
    StyleContext styles = new StyleContext();
    this.labelStyle = styles.addStyle("label", null);
    StyleConstants.setBold(this.labelStyle, true);
    this.textStyle = styles.addStyle("text", null);
    StyleConstants.setForeground(this.textStyle, Color.BLUE);
    // The pane must exist before setDocument, which installs the document into it.
    this.editorPane = new JTextPane();
    this.setDocument(new DefaultStyledDocument(styles));
    this.editorPane.addCaretListener(new CaretMoveListener(this));
    this.editorPane.addKeyListener(new UndoRedoKeyListener(this));
    this.lineList = new JList();
    this.savedList = new JList();
    this.savedList.setCellRenderer(new RecordCellRenderer());
    this.savedList.addMouseListener(new DocumentBrowseListener(this));
    // The context must already be set. It is read here and for the title below.
    this.deleteButton = new JButton(new DeleteAction(this, this.context, this.savedList));
    this.addPropertyChangeListener(new DataLoadListener(this));
    this.setTitle(this.context.getTitle());

    JPanel listPanel = new JPanel(new BorderLayout());
    listPanel.add(new JScrollPane(this.savedList), BorderLayout.CENTER);
    listPanel.add(this.deleteButton, BorderLayout.PAGE_END);
    this.setLayout(new BorderLayout());
    this.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, listPanel, new JScrollPane(this.editorPane)),
        BorderLayout.CENTER);
    JScrollPane linesScroll = new JScrollPane(this.lineList);
    linesScroll.setPreferredSize(new Dimension(900, 160));
    this.add(linesScroll, BorderLayout.PAGE_END);
    this.setPreferredSize(new Dimension(900, 600));
    // Reads the repository. A failure shows a message and the panel is still built.
    this.refreshList();
  }

  @Override
  public void activate() {
    this.showDocument();
  }

  /**
   * Shows the divination; the "data" change it fires fills the text and the list of lines. Undo
   * then starts from this text.
   */
  public void setDivination(Divination divination) {
    this.item = divination;
    // With old value null, Swing fires this even when the same divination is set again.
    this.firePropertyChange("data", null, divination);
    // Cleared after the listener has refilled the text, so the refill itself cannot be undone.
    this.undoHistory.discardAllEdits();
  }

  /**
   * Puts the document in the editor, with the change listener and a new undo history on it.
   */
  void setDocument(DefaultStyledDocument newDocument) {
    this.document = newDocument;
    // Listeners are attached before the pane shows the document. The history is cleared so edits
    // made to an earlier document cannot be undone into this one.
    newDocument.addDocumentListener(new DocumentChangeListener(this));
    this.undoHistory.discardAllEdits();
    newDocument.addUndoableEditListener(this.undoHistory);
    this.editorPane.setDocument(newDocument);
  }

  /**
   * Writes the relations of the chart's lines in the phase, top line first.
   */
  void insertRelations(Hexagram chart, StyledDocument target, Phase phase)
      throws BadLocationException {
    if (chart == null) {
      return;
    }
    // Index 5 is the top line, and numeral(i + 1) labels it six.
    for (int i = 5; i >= 0; i--) {
      Line line = chart.getLine(i);
      if (line.getPhase().equals(phase)) {
        target.insertString(target.getLength(), "\n" + phase.getName() + " "
            + LunarDate.numeral(i + 1) + "\u723b" + line.getBranch() + ": ", this.labelStyle);
        target.insertString(target.getLength(), line.describeRelations(), this.textStyle);
      }
    }
  }

  /**
   * Selects the row of lineList shown on the caret's line of text: the pillars are the fourth
   * line and row 1.
   */
  void caretMoved(CaretEvent event) {
    // Caret in paragraph index 3 gives row 1. Row 0 and rows past the list end clear the
    // selection.
    int row = this.document.getDefaultRootElement().getElementIndex(event.getDot()) - 2;
    if (row > 0 && row < this.lineList.getModel().getSize()) {
      this.lineList.setSelectedIndex(row);
    } else {
      this.lineList.clearSelection();
    }
  }

  /**
   * Stores the divination with the edited text as its note.
   */
  @Override
  public void save() {
    if (this.item != null) {
      // The undo history is kept out of the note.
      this.document.removeUndoableEditListener(this.undoHistory);
      try {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // The whole styled document, styles included, is serialized and then stored as Base64 text
        // in the note.
        out.writeObject(this.document);
        out.close();
        this.item.setNote(Base64.getEncoder().encodeToString(bytes.toByteArray()));
        DivinationRepository.getInstance().save(this.item);
      } catch (IOException e) {
        JOptionPane.showMessageDialog(this, e.toString());
        // On failure the document stays modified and the list is not refreshed.
        return;
      } catch (AppException e) {
        JOptionPane.showMessageDialog(this, e.toString());
        return;
      } finally {
        // Runs on every path, so undo keeps tracking after a failed save.
        this.document.addUndoableEditListener(this.undoHistory);
      }
      this.setModified(false);
      this.refreshList();
    }
  }

  /**
   * Lists the saved charts again.
   */
  void refreshList() {
    try {
      this.savedList.setModel(new ItemListModel(DivinationRepository.getInstance().list()));
    } catch (AppException e) {
      JOptionPane.showMessageDialog(this, e.toString());
    }
  }
}

/*
 * Rebuilds the divination document's editor and line list whenever a "data" property change
 * arrives. When the current item has a note, the note is MIME Base64 decoded and deserialized into
 * a styled document that replaces the editor's document. Otherwise the existing document is
 * emptied and refilled from the item's question, time, lunar date, line texts and relations. Both
 * paths then load the item's lines into the list and put the caret at the start.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Base64;

import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

final class DataLoadListener implements PropertyChangeListener {
	private DivinationDocument owner;

	DataLoadListener(DivinationDocument document) {
		this.owner = document;
	}

	@Override
	public final void propertyChange(PropertyChangeEvent evt) {

		if (!evt.getPropertyName().equals("data")) {
			return;
		}

		try {
			// Rows 1 and 2 and rows 3 to 8 feed the rebuilt text, so on that path the item must
			// yield at least nine lines.
			String[] lines = this.owner.item.toLines();
			if (this.owner.item.getNote().length() != 0) {
				byte[] data = Base64.getMimeDecoder().decode(this.owner.item.getNote());
				ObjectInputStream oi = new ObjectInputStream(new ByteArrayInputStream(data));
				// The owner's document field is replaced as well, so later code that works through
				// that field sees the loaded document.
				this.owner.document = (DefaultStyledDocument) oi.readObject();
				this.owner.setDocument(this.owner.document);
			} else {
				this.owner.document.remove(0, this.owner.document.getLength());

				this.owner.document.insertString(this.owner.document.getLength(), "占事:", this.owner.labelStyle);
				this.owner.document.insertString(this.owner.document.getLength(), this.owner.item.getQuestion(), this.owner.textStyle);
				this.owner.document.insertString(this.owner.document.getLength(), "\n起卦时间: ", this.owner.labelStyle);
				this.owner.document.insertString(this.owner.document.getLength(), this.owner.item.formatTime(), this.owner.textStyle);
				this.owner.document.insertString(this.owner.document.getLength(), "\n起卦农历: ", this.owner.labelStyle);
				this.owner.document.insertString(this.owner.document.getLength(), this.owner.item.getLunarDate(), this.owner.textStyle);
				this.owner.document.insertString(this.owner.document.getLength(), "\n干支: ", this.owner.labelStyle);
				this.owner.document.insertString(this.owner.document.getLength(), lines[1] + "\n", this.owner.labelStyle);
				this.owner.document.insertString(this.owner.document.getLength(), lines[2] + "\n", this.owner.labelStyle);

				// Counting i from 5 down to 0 reads lines[3] up to lines[8] in stored order; for
				// example, i=5 gives lines[3] and i=0 gives lines[8].
				for (int i = 5; i >= 0; i--) {
					this.owner.document.insertString(this.owner.document.getLength(), lines[8 - i] + "\n", this.owner.labelStyle);
				}

				Hexagram changedChart = this.owner.item.getChangedChart();
				Hexagram chart = this.owner.item.getChart();
				// The changed chart's relations come first, followed by the chart's moving and
				// then still ones, which fixes their order in the text.
				this.owner.insertRelations(changedChart, this.owner.document, Phase.VARIABLE_MOMENT);
				this.owner.insertRelations(chart, this.owner.document, Phase.MOVING_MOMENT);
				this.owner.insertRelations(chart, this.owner.document, Phase.STILL_MOMENT);

				this.owner.document.insertString(this.owner.document.getLength(), "\n起卦程序:先知六爻", this.owner.labelStyle);
			}
			this.owner.lineList.setModel(new StringListModel(lines));
			this.owner.editorPane.setCaretPosition(0);
		} catch (IllegalArgumentException e) {
			// A note that is not valid Base64 makes the decoder throw IllegalArgumentException,
			// which lands here.
			JOptionPane.showConfirmDialog(this.owner, "data error" + e.getMessage());
		} catch (BadLocationException e) {
		} catch (IOException e) {
			JOptionPane.showConfirmDialog(this.owner, "data error" + e.getMessage());
		} catch (ClassNotFoundException e) {
			JOptionPane.showConfirmDialog(this.owner, "data error" + e.getMessage());
		}
	}

}

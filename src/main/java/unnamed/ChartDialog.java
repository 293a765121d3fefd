/*
 * Dialog for entering a divination by hand. Combo boxes pick the calendar type, date and time, and
 * a read-only text pane shows the date text. Six labeled combo panels each pick one LineType.
 * refreshOptions rebuilds the date combos from the date field, and item and Enter-key listeners
 * react to input. confirm turns the six selections into a deduced Hexagram wrapped in a Divination
 * and fires it, while cancel fires a close option.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public final class ChartDialog extends LocalizedDialog

{

  /**
   * One panel per line; confirm copies each panel's selection into the Hexagram at the same index.
   */
  final LabeledComboPanel[] panels              = new LabeledComboPanel[6];
  /**
   * Records the date parts as a holder.
   */
  LunarDate                 date;

  /**
   * The document model for the {@link #textPane}
   */
  private DefaultStyledDocument document;
  /**
   * The styles for the {@link #document}
   */
  private Style                 style;
  /**
   * Key listener shared by the combo boxes and the question field.
   */
  private KeyAdapter            keyListener;

  /**
   * Attached to the calendar type combo box.
   */
  final ItemListener            calendarListener     = new RefreshItemListener(this);

  /**
   * Attached to the year combo box.
   */
  final ItemListener            yearListener         = new YearItemListener(this);

  /**
   * Attached to the month combo box.
   */
  final ItemListener            monthListener        = new MonthItemListener(this);

  /**
   * Attached to the day combo box.
   */
  final ItemListener            dayListener          = new DayItemListener(this);

  /**
   * Attached to the hour combo box.
   */
  final ItemListener            hourListener         = new HourItemListener(this);
  
  private JButton okButton, cancelButton;

  /**
   * Holds two fixed options; refreshOptions compares its selection against a literal to choose
   * between lunar date parts and Calendar fields.
   */
  JComboBox                 calendarCombo;
  JComboBox                 yearCombo;
  JComboBox                 monthCombo;
  JComboBox                 dayCombo;
  JComboBox                 hourCombo;
  JComboBox                 minuteCombo;
  private JLabel            questionLabel;

  private JPanel northPanel;
  private JPanel linesPanel;
  
  private JPanel   buttonPanel;
  private JPanel   inputPanel;
  private JPanel   centerPanel;
  private JScrollPane      scrollPane;
  JTextField      questionField;
  private JTextPane        textPane;

  public ChartDialog(AppView app)
  {
    super(app);


        this.northPanel = new JPanel();
        this.centerPanel = new JPanel();
        this.scrollPane = new JScrollPane();
        this.textPane = new JTextPane();
        this.inputPanel = new JPanel();
        this.questionLabel = new JLabel();
        this.questionField = new JTextField();
        this.calendarCombo = new JComboBox();
        this.yearCombo = new JComboBox();
        this.monthCombo = new JComboBox();
        this.dayCombo = new JComboBox();
        this.hourCombo = new JComboBox();
        this.minuteCombo = new JComboBox();
        this.buttonPanel = new JPanel();
        this.okButton = new JButton();
        this.cancelButton = new JButton();
        this.linesPanel = new JPanel();
        
        this.northPanel.setAutoscrolls(true);
        this.northPanel.setLayout(new BorderLayout());
        
        this.centerPanel.setAutoscrolls(true);
        this.centerPanel.setLayout(new BorderLayout());
        
        this.textPane.setEditable(false);
        this.scrollPane.setViewportView(this.textPane);
        
        // Only the scroll pane goes into the center panel, at its top edge, and that panel fills
        // northPanel below the input row.
        this.centerPanel.add(this.scrollPane, BorderLayout.PAGE_START);
        
        this.northPanel.add(this.centerPanel, BorderLayout.CENTER);
        
        this.questionLabel.setLabelFor(this.questionField);
        this.questionLabel.setText("\u5360\u4e8b:");
        this.inputPanel.add(this.questionLabel);
        this.questionField.setMinimumSize(new Dimension(10, 21));
        this.questionField.setPreferredSize(new Dimension(80, 21));
        this.inputPanel.add(this.questionField);
        
        this.calendarCombo.setModel(new DefaultComboBoxModel(new String[] {"\u519c\u5386",
        "\u9633\u5386" }));
        this.inputPanel.add(this.calendarCombo);
        this.inputPanel.add(this.yearCombo);
        this.inputPanel.add(this.monthCombo);
        this.inputPanel.add(this.dayCombo);
        this.inputPanel.add(this.hourCombo);
        this.inputPanel.add(this.minuteCombo);
        this.northPanel.add(this.inputPanel, BorderLayout.PAGE_START);
        
        this.getContentPane().add(this.northPanel, BorderLayout.NORTH);
        
        this.buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 20, 5));
        
        this.okButton.setText("\u786e\u5b9a");
        this.okButton.addActionListener(new OkListener(this));
        this.buttonPanel.add(this.okButton);
        
        this.cancelButton.setText("\u53d6\u6d88");
        this.cancelButton.addActionListener(new CancelListener(this));
        this.buttonPanel.add(this.cancelButton);
        
        this.getContentPane().add(this.buttonPanel,BorderLayout.PAGE_END);
    
        this.getContentPane().add(this.linesPanel,BorderLayout.CENTER);
    

    // init needs every component built above, since it fills the combos and text pane and attaches
    // listeners to them.
    this.init();
  }

  private void init()
  {
    this.date = new LunarDate(Calendar.getInstance());
    StyleContext context = new StyleContext();
    this.style = context.getStyle("default");
    // MainStyle derives from the context's default style, and the document below is created over
    // the same context.
    this.style = context.addStyle("MainStyle", this.style);
    StyleConstants.setFontFamily(this.style, "\u5b8b\u4f53");
    StyleConstants.setLeftIndent(this.style, 16f);
    StyleConstants.setRightIndent(this.style, 16f);
    StyleConstants.setFirstLineIndent(this.style, 16f);
    StyleConstants.setFontFamily(this.style, "serif");
    StyleConstants.setFontSize(this.style, 14);
    StyleConstants.setForeground(this.style, Color.RED);
    this.document = new DefaultStyledDocument(context);
    this.document.setLogicalStyle(0, this.style);
    this.textPane.setDocument(this.document);

    // Runs before bindListeners, so the initial selections reach no item listener; it also needs
    // the document created just above.
    this.refreshOptions();

    // Counts down so index 5 is added to linesPanel first; each label is the numeral for i + 1
    // plus a fixed suffix.
    for (int i = 5; i >= 0; i--) {
      this.panels[i] = new LabeledComboPanel(LunarDate.numeral(i + 1)
          + "\u723b");
      this.linesPanel.add(this.panels[i]);
    }

    this.setSize(500, 500);
    this.bindListeners();
    this.keyListener = new EnterKeyListener(this);
    this.calendarCombo.addKeyListener(this.keyListener);
    this.yearCombo.addKeyListener(this.keyListener);
    this.monthCombo.addKeyListener(this.keyListener);
    this.dayCombo.addKeyListener(this.keyListener);
    this.hourCombo.addKeyListener(this.keyListener);
    this.questionField.addKeyListener(this.keyListener);
    // The line panels must already exist here; the minute combo gets no key listener.
    for (int i = 0, len = this.panels.length; i < len; i++) {
      this.panels[i].combo.addKeyListener(this.keyListener);
    }
  }

  final void bindListeners()
  {
    this.calendarCombo.addItemListener(this.calendarListener);
    this.yearCombo.addItemListener(this.yearListener);
    this.monthCombo.addItemListener(this.monthListener);
    this.dayCombo.addItemListener(this.dayListener);
    this.hourCombo.addItemListener(this.hourListener);
  }

  /**
   * Rebuilds the year, month, day, hour and minute combos from date and selects its current parts,
   * then rewrites the text pane; setSelectedIndex can fire item events to any bound listener.
   */
  final void refreshOptions()
  {
    // Years 1900 through 2049, so a year's index is year - 1900: 2024 maps to index 124.
    String[] years = new String[150];
    for (int i = 1900, len = 2050; i < len; i++) {
      years[i - 1900] = i + "";
    }
    this.yearCombo.setModel(new DefaultComboBoxModel(years));

    if (this.calendarCombo.getSelectedItem().equals("农历")) {
      this.yearCombo.setSelectedIndex(this.date.getPart(LunarDate.LUNAR_YEAR) - 1900);

      String[] months = new String[12];
      // Uses MONTH_NAMES[1] to MONTH_NAMES[12], skipping index 0; LUNAR_MONTH is 1-based, hence
      // the - 1 below.
      for (int i = 1; i < months.length + 1; i++) {
        months[i - 1] = LunarDate.MONTH_NAMES[i] + "月";
      }
      this.monthCombo.setModel(new DefaultComboBoxModel(months));
      this.monthCombo.setSelectedIndex(this.date.getPart(LunarDate.LUNAR_MONTH) - 1);

      int len = this.date.daysInMonth();
      String[] days = new String[len];
      for (int i = 0; i < days.length; i++) {
        days[i] = LunarDate.dayName(i + 1);
      }
      this.dayCombo.setModel(new DefaultComboBoxModel(days));
      this.dayCombo.setSelectedIndex(this.date.getPart(LunarDate.LUNAR_DAY) - 1);
    }
    else {
      this.yearCombo.setSelectedIndex(this.date.getPart(Calendar.YEAR)
          - 1900);

      String[] months = new String[12];
      for (int i = 1; i < months.length + 1; i++) {
        months[i - 1] = i + "月";
      }
      this.monthCombo.setModel(new DefaultComboBoxModel(months));
      // Calendar.MONTH is 0-based, so it indexes the list directly; adding 1 gives 1 to 12 for the
      // day count.
      this.monthCombo.setSelectedIndex(this.date.getPart(Calendar.MONTH));

      // Example: MONTH 1 gives month 2, which in 2024 has 29 days; month 4 falls to 30.
      int month = this.date.getPart(Calendar.MONTH) + 1;
      // February gets 29 days in a leap year.
      int len = month == 1 || month == 3 || month == 5 || month == 7
          || month == 8 || month == 10 || month == 12 ? 31 : month == 2 ? (new GregorianCalendar().isLeapYear(this.date.getPart(Calendar.YEAR)) ? 29 : 28)
          : 30;
      String[] days = new String[len];
      for (int i = 0; i < days.length; i++) {
        days[i] = (i + 1) + "日";
      }
      this.dayCombo.setModel(new DefaultComboBoxModel(days));

      this.dayCombo.setSelectedIndex(this.date.getPart(Calendar.DAY_OF_MONTH) - 1);
    }

    String[] hours = new String[24];
    for (int i = 0, len = hours.length; i < len; i++) {
      hours[i] = i + "时";
    }
    this.hourCombo.setModel(new DefaultComboBoxModel(hours));
    // Built the same way for both calendars; HOUR_OF_DAY and MINUTE index their lists directly.
    this.hourCombo.setSelectedIndex(this.date.getPart(Calendar.HOUR_OF_DAY));

    String[] minutes = new String[60];
    for (int i = 0, len = minutes.length; i < len; i++) {
      minutes[i] = i + "分";
    }
    this.minuteCombo.setModel(new DefaultComboBoxModel(minutes));
    this.minuteCombo.setSelectedIndex(this.date.getPart(Calendar.MINUTE));

    try {
      // Replaces the whole text with date.toString() in the main style; offsets 0 and getLength()
      // are in range, so the empty catch is not expected to run.
      this.document.remove(0, this.document.getLength());
      this.document.insertString(0, this.date.toString(), this.style);
    } catch (BadLocationException e) {
    }
    this.textPane.setLocation(0, 0);
  }

  /**
   * Removes the same five item listeners bindListeners adds, so the pair can bracket changes made
   * by code.
   */
  final void unbindListeners()
  {
    this.calendarCombo.removeItemListener(this.calendarListener);
    this.yearCombo.removeItemListener(this.yearListener);
    this.monthCombo.removeItemListener(this.monthListener);
    this.dayCombo.removeItemListener(this.dayListener);
    this.hourCombo.removeItemListener(this.hourListener);
  }

  /**
   * Builds a divination from the selected lines and the question and fires it.
   */
  final void confirm()
  {
    // Each selected item must be a LineType, or the cast throws ClassCastException.
    LineType[] values = new LineType[6];
    for (int i = this.panels.length - 1; i >= 0; i--) {
      values[i] = (LineType) this.panels[i].combo.getSelectedItem();
    }
    Hexagram chart = new Hexagram(values);
    // deduce runs before the chart goes to Divination, whose constructor reads it immediately.
    chart.deduce();
    Divination divination = new Divination(this.date, chart);
    String question = this.questionField.getText();
    // An empty question becomes a fixed default text; whitespace-only text is kept.
    if (question.equals("")) {
      question = "\u5360\u4e8b";
    }
    divination.setQuestion(question);
    // Listeners must recognise this exact event name to receive the Divination.
    this.fire("COMFIRM_OPTION", divination);
  }

  final void cancel()
  {
    this.fire("CLOSE_OPTION");
  }
  
}

/*
 * Backs the layout table of a BI, one BusinessIntelligenceFiles per row. Cells 0 to 2 write the
 * name, layout key and main flag into the row. Cells 3 to 5 are derived from the JRXML and Jasper
 * byte arrays. Columns 6 and 7 show fixed labels whose clicks reach buttonClick, which loads and
 * compiles a JRXML or writes the row's files to a folder. exportAllFiles does the export for every
 * row.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import com.touchcomp.basementor.model.vo.BusinessIntelligenceFiles;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.file.ToolFile;

import contato.swing.table.column.ContatoButtonColumnListener;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import javax.swing.filechooser.FileFilter;

import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.BusinessIntelligenceFrame;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

/**
 * Layout files of the BI: name, layout key and main flag (editable), whether the JRXML and the
 * compiled Jasper are loaded, the size, and two buttons: load the source (JRXML) of the row and
 * export the row's files.
 */
public class FilesBITableModel extends StandardTableModel implements ContatoButtonColumnListener {

    private static final TLogger logger = TLogger.get(FilesBITableModel.class);
    /**
     * Indexed by column: there must be one entry for each of the 8 columns from getColumnCount, or
     * getColumnClass throws ArrayIndexOutOfBoundsException.
     */
    private final Class[] types = {String.class, String.class, Boolean.class, Boolean.class, Boolean.class, Double.class, String.class, String.class};
    /** The screen that hosts the table; its layout folder follows the files loaded here. */
    private final BusinessIntelligenceFrame frame;

    public FilesBITableModel(List objects, BusinessIntelligenceFrame frame) {
        super(objects);
        this.frame = frame;
    }

    @Override
    public int getColumnCount() {
        return 8;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Columns 3 to 5 are read-only because they are computed from the byte arrays.
        return columnIndex <= 2 || columnIndex >= 6;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        BusinessIntelligenceFiles o = (BusinessIntelligenceFiles) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getNome();
            case 1:
                return o.getChaveLayout();
            case 2:
                // The main flag is stored as a short, and only 1 shows as checked. Null or any
                // other number shows unchecked.
                return o.getArquivoPrincipal() != null && o.getArquivoPrincipal() == 1;
            case 3:
                // An empty array counts as not loaded, the same as null.
                return o.getSourceJrxml() != null && o.getSourceJrxml().length > 0;
            case 4:
                return o.getSourceJasper() != null && o.getSourceJasper().length > 0;
            case 5:
                // Adds the lengths of both arrays. For example, 10240 + 5120 = 15360 bytes, and
                // 15360 / 102.4 = 150, which rounds to 150 and shows 15.0 KB.
                int size = (o.getSourceJrxml() != null ? o.getSourceJrxml().length : 0) + (o.getSourceJasper() != null ? o.getSourceJasper().length : 0);
                return Math.round(size / 102.4) / 10.0;
            case 6:
                return "Arquivo Fonte";
            default:
                return "Exportar";
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        BusinessIntelligenceFiles o = (BusinessIntelligenceFiles) getObject(rowIndex);
        if (columnIndex == 0) {
            o.setNome(value != null ? value.toString().trim() : null);
        } else if (columnIndex == 1) {
            o.setChaveLayout(value != null ? value.toString().trim() : null);
        } else if (columnIndex == 2) {
            // A checked box stores 1 and anything else stores 0. Other rows are not cleared, so
            // several rows can be flagged as main.
            o.setArquivoPrincipal(Boolean.TRUE.equals(value) ? (short) 1 : (short) 0);
        }
        super.setValueAt(value, rowIndex, columnIndex);
    }

    @Override
    public void buttonClick(int row, int column) {
        BusinessIntelligenceFiles o = (BusinessIntelligenceFiles) getObject(row);
        // A click on a row with no object does nothing and skips the refresh below.
        if (o == null) {
            return;
        }
        if (column == 6) {
            carregarTemplateSource(o);
        } else if (column == 7) {
            File dir = ContatoFileChooserUtilities.getDirectoryToSave();
            if (dir != null) {
                exportFile(o, dir);
                DialogsHelper.showInfo("Arquivos exportados para " + dir.getAbsolutePath());
            }
        }
        // The row is refreshed after either button, even when the user cancelled the chooser.
        fireTableRowsUpdated(row, row);
    }

    /**
     * Loads a JRXML chosen by the user into the row and compiles it into the row's Jasper; a
     * row without a name takes the name of the file. Answers the file loaded (null when none).
     */
    public File carregarTemplateSource(BusinessIntelligenceFiles vo) {
        File f = ContatoFileChooserUtilities.getFileToLoad(new FileFilter() {
            @Override
            public boolean accept(File f) {
                // Directories are accepted so the user can browse into them. The extension check
                // ignores case, so ".JRXML" also matches.
                return f.isDirectory() || f.getName().toLowerCase().endsWith(".jrxml");
            }

            @Override
            public String getDescription() {
                return "Layouts JasperReports (*.jrxml)";
            }
        });
        // A cancelled chooser leaves the row untouched and skips the refresh.
        if (f == null) {
            return null;
        }
        try {
            byte[] jrxml = ToolFile.getBytesFromFile(f);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The report is compiled before anything is stored. If compilation fails, the row
            // keeps its old JRXML, Jasper and name, so the two arrays never come from different
            // sources.
            JasperCompileManager.compileReportToStream(new ByteArrayInputStream(jrxml), out);
            vo.setSourceJrxml(jrxml);
            if (vo.getNome() == null || vo.getNome().trim().isEmpty()) {
                // The name is the file name without its last extension, so "vendas.mensal.jrxml"
                // gives "vendas.mensal". A row that already has a name keeps it.
                vo.setNome(f.getName().substring(0, f.getName().lastIndexOf('.')));
            }
            vo.setSourceJasper(out.toByteArray());
        } catch (ExceptionIO | JRException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o layout " + f.getName() + ":\n" + ex.getMessage());
        }
        // The table refreshes after a failed load too, and the file is still returned, so a
        // non-null return does not mean the load succeeded.
        fireTableDataChanged();
        return f;
    }

    /**
     * Writes the JRXML and Jasper of every layout into a folder chosen by the user.
     */
    public void exportAllFiles() {
        // With no rows, only a message is shown and no folder is asked for.
        if (getObjects().isEmpty()) {
            DialogsHelper.showInfo("Não há layouts a exportar.");
            return;
        }
        File dir = ContatoFileChooserUtilities.getDirectoryToSave();
        if (dir == null) {
            return;
        }
        // All rows go into the same folder, so two rows with the same name overwrite each other's
        // files.
        for (Object o : getObjects()) {
            exportFile((BusinessIntelligenceFiles) o, dir);
        }
        DialogsHelper.showInfo("Arquivos exportados para " + dir.getAbsolutePath());
    }

    private void exportFile(BusinessIntelligenceFiles o, File dir) {
        // A null or empty name falls back to "layout".
        String nome = o.getNome() != null && !o.getNome().isEmpty() ? o.getNome() : "layout";
        try {
            // Null arrays are skipped, so a row with only a JRXML writes one file.
            if (o.getSourceJrxml() != null) {
                ToolFile.writeBytesOnFile(new File(dir, nome + ".jrxml"), o.getSourceJrxml());
            }
            if (o.getSourceJasper() != null) {
                ToolFile.writeBytesOnFile(new File(dir, nome + ".jasper"), o.getSourceJasper());
            }
        } catch (ExceptionIO ex) {
            // The error is shown for this row only. exportAllFiles then goes on with the next rows
            // and still shows its final success message.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao exportar o layout " + nome + ": " + ex.getMessage());
        }
    }
}

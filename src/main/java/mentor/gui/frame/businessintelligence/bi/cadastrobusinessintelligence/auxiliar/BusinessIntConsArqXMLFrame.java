/*
 * Swing panel that edits a BusinessIntConsArq: a read-only file name filled through a file
 * chooser, and an editable record element name. The file's bytes are kept in conteudo, not in the
 * text field. They reach the entity only when getBusinessIntConsSQL copies the screen into it.
 * setBusinessIntConsSQL binds an entity and shows it, and clearScreen unbinds it, so the next get
 * creates a new one.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import com.touchcomp.basementor.model.vo.BusinessIntConsArq;
import com.touchcomp.basementortools.tools.file.ToolFile;

import contato.swing.ContatoButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextField;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Data source of a BI read from an XML file: the file (kept with the BI) and the name of the
 * element that holds each row; the row's attributes and child elements are its fields.
 */
public class BusinessIntConsArqXMLFrame extends ContatoPanel {

    /**
     * Read-only, so only carregarArquivo and setBusinessIntConsSQL change the name, and each sets
     * it together with conteudo.
     */
    private final ContatoTextField txtArquivo = new ContatoTextField();
    private final ContatoTextField txtElemento = new ContatoTextField();
    private final ContatoButton btnCarregar = new ContatoButton();
    private BusinessIntConsArq consulta;
    /**
     * Bytes of the last loaded file or of the bound entity; null when there are none.
     */
    private byte[] conteudo;

    public BusinessIntConsArqXMLFrame() {
        setLayout(new GridBagLayout());
        txtArquivo.setColumns(40);
        txtArquivo.setReadOnly();
        txtElemento.setColumns(20);
        btnCarregar.setText("Carregar arquivo XML");
        btnCarregar.addActionListener(e -> carregarArquivo());
        add(new ContatoLabel("Arquivo"), gbc(0, 0));
        add(txtArquivo, gbc(0, 1));
        add(btnCarregar, gbc(1, 1));
        add(new ContatoLabel("Elemento de cada registro"), gbc(0, 2));
        GridBagConstraints c = gbc(0, 3);
        // weighty 1 on the last row takes the spare height, so the rows above stay at the top.
        c.weighty = 1;
        add(txtElemento, c);
    }

    private static GridBagConstraints gbc(int x, int y) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        return c;
    }

    private void carregarArquivo() {
        // Cancelling the chooser keeps the previous file name and bytes.
        File f = ContatoFileChooserUtilities.getFileToLoad();
        if (f == null) {
            return;
        }
        try {
            conteudo = ToolFile.getBytesFromFile(f);
            // The name is set only after the bytes are read, so a RuntimeException while reading
            // leaves both the old name and the old bytes in place.
            txtArquivo.setText(f.getName());
        } catch (RuntimeException ex) {
            DialogsHelper.showError("Erro ao ler o arquivo: " + ex.getMessage());
        }
    }

    public void setBusinessIntConsSQL(BusinessIntConsArq consulta) {
        this.consulta = consulta;
        conteudo = consulta != null ? consulta.getConteudoArquivo() : null;
        txtArquivo.setText(consulta != null ? consulta.getNomeArquivo() : "");
        txtElemento.setText(consulta != null ? consulta.getElementoRegistro() : "");
    }

    /**
     * Copies the three screen values into the bound entity, creating one if none is bound. The
     * same instance comes back on every call, so edits land on the entity passed to
     * setBusinessIntConsSQL.
     */
    public BusinessIntConsArq getBusinessIntConsSQL() {
        if (consulta == null) {
            consulta = new BusinessIntConsArq();
        }
        consulta.setNomeArquivo(txtArquivo.getText());
        consulta.setElementoRegistro(txtElemento.getText());
        consulta.setConteudoArquivo(conteudo);
        return consulta;
    }

    public void clearScreen() {
        consulta = null;
        conteudo = null;
        txtArquivo.clear();
        txtElemento.clear();
    }
}

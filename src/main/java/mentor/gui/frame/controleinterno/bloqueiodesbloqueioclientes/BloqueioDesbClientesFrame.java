/*
 * Edits a record that groups client entries with a description, a limit date, an FTP server and a
 * release type, and turns it into one of two published files. Which file depends on the release
 * type. For the key-release type, each client becomes an XML entry whose key is the MD5 of its
 * CNPJ and whose text is an encrypted payload; the whole document is written as hex text. For the
 * financial-block type, each client becomes a plain XML entry carrying only the MD5 key. The
 * generators and the FTP upload read currentObject, so they act on whatever record was last loaded
 * or built from the screen. A separate option downloads the published blocked list and matches
 * every registered client's MD5 key against it.
 */
package mentor.gui.frame.controleinterno.bloqueiodesbloqueioclientes;

import com.touchcomp.basementor.constants.enums.bloqueiodesbloqueioclientes.EnumConstBloqueioDesbloqueioCli;
import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.BloqueioDesbClientes;
import com.touchcomp.basementor.model.vo.ClienteContSistemasCnpj;
import com.touchcomp.basementor.model.vo.ItemBloqueioDesbClientes;
import com.touchcomp.basementor.model.vo.ServidorFTP;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorproperties.local.NetworkPropertiesDadosLocal;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementortools.tools.downloadweb.ToolDownloadWeb;
import com.touchcomp.basementortools.tools.file.ToolFile;
import com.touchcomp.basementortools.tools.ftp.ToolFTP;
import com.touchcomp.basementortools.tools.jdom.ToolJdom;
import com.touchcomp.basementortools.tools.md5.ToolMD5;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.util.ContatoOpenToolsUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.controleinterno.bloqueiodesbloqueioclientes.model.ItemBloqDesbColumnModel;
import mentor.gui.frame.controleinterno.bloqueiodesbloqueioclientes.model.ItemBloqDesbTableModel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;

import org.apache.commons.codec.binary.Hex;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;

/**
 * Plugs into the BasePanel lifecycle: the base frame calls afterShow, newAction,
 * screenToCurrentObject, isValidBeforeSave and currentObjectToScreen, and the menu options arrive
 * through processOption.
 */
public class BloqueioDesbClientesFrame
        extends BasePanel
        implements OptionMenuClass {

    private final static TLogger logger = TLogger.get(BloqueioDesbClientesFrame.class);
    /**
     * Both remote directories are the same folder, so the two uploads are told apart only by their
     * fixed file names.
     */
    private final String PATH_UPLOAD_CLIENTES_BLOQUEADOS = "/mentor/check/";
    private final String PATH_UPLOAD_KEYS_LIBERACAO = "/mentor/check/";

    /**
     * initTable must run after initComponents, because it replaces the placeholder model that
     * initComponents puts on the table.
     */
    public BloqueioDesbClientesFrame() {
        initComponents();
        initTable();
    }

    /**
     * Places the header fields in grid rows 1 to 3 and the FTP combo in rows 6 and 7. The tabbed
     * pane sits in row 10, spanning 14 columns with nonzero weights, so it takes up any extra
     * space when the panel grows.
     */
    private void initComponents() {

        txtIdentificador = new IdentificadorTextField();
        contatoLabel1 = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        txtDescricao = new ContatoTextField();
        contatoLabel3 = new ContatoLabel();
        txtDataLimite = new ContatoDateTextField();
        cmbServidorFTP = new ContatoComboBox();
        contatoLabel4 = new ContatoLabel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel3 = new ContatoPanel();
        contatoPanel1 = new ContatoPanel();
        btnRemover = new ContatoButton();
        btnAdicionar = new ContatoButton();
        jScrollPane1 = new JScrollPane();
        tblClientes = new ContatoTable();
        cmbTipoLiberacao = new ContatoComboBox();
        contatoLabel5 = new ContatoLabel();

        setLayout(new GridBagLayout());

        txtIdentificador.setText("identificadorTextField1");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 3, 0);
        add(txtIdentificador, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(contatoLabel1, gridBagConstraints);

        contatoLabel2.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 3, 0);
        add(txtDescricao, gridBagConstraints);

        contatoLabel3.setText("Data limite");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(contatoLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(txtDataLimite, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 3, 3, 0);
        add(cmbServidorFTP, gridBagConstraints);

        contatoLabel4.setText("Servidor FTP");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(contatoLabel4, gridBagConstraints);

        btnRemover.setText("Remover");
        btnRemover.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        contatoPanel1.add(btnRemover, gridBagConstraints);

        btnAdicionar.setText("Adicionar");
        btnAdicionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel1.add(btnAdicionar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        contatoPanel3.add(contatoPanel1, gridBagConstraints);

        // Placeholder four-by-four model that initTable replaces when the constructor runs.
        tblClientes.setModel(new DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane1.setViewportView(tblClientes);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // These weights and the BOTH fill let the scroll pane with the client table grow inside
        // the tab, while the button strip above it keeps its size.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel3.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane1.addTab("Clientes", contatoPanel3);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(contatoTabbedPane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(cmbTipoLiberacao, gridBagConstraints);

        contatoLabel5.setText("Tipo liberação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(contatoLabel5, gridBagConstraints);
    }

    /**
     * Event adapter that only forwards to the no-argument overload holding the logic.
     */
    private void btnAdicionarActionPerformed(ActionEvent evt) {
        btnAdicionarActionPerformed();
    }

    private void btnRemoverActionPerformed(ActionEvent evt) {
        btnRemoverActionPerformed();
    }

    /**
     * Copies a loaded record into the widgets. When currentObject is null, no widget is touched.
     */
    @Override
    public void currentObjectToScreen() {
        BloqueioDesbClientes vo = (BloqueioDesbClientes) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDescricao.setText(vo.getDescricao());
            txtDataLimite.setCurrentDate(vo.getDataLimite());
            tblClientes.addRows(vo.getItemBloqueioDesbClientes(), false);
            cmbServidorFTP.setSelectedItem(vo.getServidorFtp());
            // The stored numeric type is mapped back to its enum constant. This only selects an
            // entry if afterShow has already loaded the enum values into the combo model.
            cmbTipoLiberacao.setSelectedItem(EnumConstBloqueioDesbloqueioCli.get(vo.getTipoLiberacaoBloqueio()));
        }
    }

    /**
     * Builds a fresh object from the widgets alone and makes it the current object. Validation and
     * saving then work on this new instance, not on the one that was loaded.
     */
    @Override
    public void screenToCurrentObject() {
        BloqueioDesbClientes vo = new BloqueioDesbClientes();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDescricao(txtDescricao.getText());
        vo.setDataLimite(txtDataLimite.getCurrentDate());
        // Each table row is given a back-reference to this new parent before the list is attached,
        // so items and parent point at each other.
        vo.setItemBloqueioDesbClientes(getItemBloqueioDesbClientes(vo));
        vo.setServidorFtp((ServidorFTP) cmbServidorFTP.getSelectedItem());
        EnumConstBloqueioDesbloqueioCli sel = (EnumConstBloqueioDesbloqueioCli) cmbTipoLiberacao.getSelectedItem();
        // With no type selected, the release type is simply not set here. isValidBeforeSave then
        // checks that field with validateRequired.
        if (sel != null) {
            vo.setTipoLiberacaoBloqueio(sel.getValue());
        }
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOBloqueioDesbClientes();
    }

    @Override
    public void initializeObject(Object o) {

    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }

    /**
     * Walks the table rows, sets the parent on each item, and returns the table's getObjects()
     * result cast to the item list type.
     */
    private List<ItemBloqueioDesbClientes> getItemBloqueioDesbClientes(BloqueioDesbClientes vo) {
        for (Object o : tblClientes.getObjects()) {
            ((ItemBloqueioDesbClientes) o).setBloqueioDesbClientes(vo);
        }
        return (List<ItemBloqueioDesbClientes>) tblClientes.getObjects();
    }

    /**
     * When a new record is started, the table is pre-filled with one item for every registered
     * client, so a user starts from the full client list and removes entries.
     */
    @Override
    public void newAction() throws ExceptionService {
        List<ClienteContSistemasCnpj> cli = (List<ClienteContSistemasCnpj>) Service.simpleFindAll(DAOFactory.getInstance().getDAOClienteContSistemasCnpj());
        List toAdd = new ArrayList();
        for (ClienteContSistemasCnpj cl : cli) {
            ItemBloqueioDesbClientes it = new ItemBloqueioDesbClientes();
            it.setClienteContSistCnpj(cl);
            toAdd.add(it);
        }
        tblClientes.addRows(toAdd, false);
    }

    /**
     * Checks run in a fixed order: description, limit date, FTP server, release type, then every
     * item's CNPJ. The first failure shows a message, focuses the related widget where there is
     * one, and returns false.
     */
    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = false;
        BloqueioDesbClientes vo = (BloqueioDesbClientes) currentObject;

        retValue = TextValidation.validateRequired(vo.getDescricao());
        if (!retValue) {
            DialogsHelper.showError("Campo descrição é obrigatório.");
            txtDescricao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getDataLimite());
        if (!retValue) {
            DialogsHelper.showError("Campo data limite é obrigatório.");
            txtDataLimite.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getServidorFtp());
        if (!retValue) {
            DialogsHelper.showError("Campo servidor FTP é obrigatório.");
            cmbServidorFTP.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getTipoLiberacaoBloqueio());
        if (!retValue) {
            DialogsHelper.showError("Campo Tipo Liberacao Bloqueio é obrigatório.");
            cmbTipoLiberacao.requestFocus();
            return false;
        }

        // The CNPJ is reached through item, client, person and complement. A single client without
        // CNPJ data blocks the whole save and is named in the message.
        for (ItemBloqueioDesbClientes item : vo.getItemBloqueioDesbClientes()) {
            if (!ToolMethods.isStrWithData(item.getClienteContSistCnpj().getPessoa().getComplemento().getCnpj())) {
                DialogsHelper.showError("Cliente sem CNPJ informado: " + String.valueOf(item.getClienteContSistCnpj().getPessoa()));
                return false;
            }
        }

        // Reaching this point means every validateRequired call returned true, so this returns
        // true.
        return retValue;
    }

    /**
     * Installs the item table and column models and makes the table editable. The table's rows are
     * ItemBloqueioDesbClientes objects from then on.
     */
    private void initTable() {
        tblClientes.setModel(new ItemBloqDesbTableModel(null));
        tblClientes.setColumnModel(new ItemBloqDesbColumnModel());
        tblClientes.setReadWrite();
    }

    /**
     * Offers three options with ids 1, 3 and 4, which processOption matches by number.
     */
    @Override
    public List getOptions() {
        List op = new ArrayList();
        op.add(new OptionMenu().setIdOption(1).setTexto("Gerar arquivos locais"));
        op.add(new OptionMenu().setIdOption(3).setTexto("Gerar e enviar arquivos WEB"));
        op.add(new OptionMenu().setIdOption(4).setTexto("Verificar Clientes Bloqueados"));
        return op;
    }

    @Override
    public void processOption(OptionMenu option) {
        // Option 1 tries both generators in turn. Each returns null unless the record has its own
        // release type, so usually only one file is produced. For example, a key-release record
        // yields the licence file, the blocked-list call returns null, and only the first folder
        // is opened.
        if (option.getIdOption() == 1) {
            try {
                File found = getArquivoLicencas();
                if (found != null) {
                    DialogsHelper.showInfo("Arquivo de clientes licenciados gerado com sucesso. Em seguida será aberto o local de geração: " + found.getName());
                    ContatoOpenToolsUtilities.openFile(found.getParent());
                }
                found = getArquivoClientesBloqueados();
                if (found != null) {
                    DialogsHelper.showInfo("Arquivo de clientes bloqueados gerado com sucesso. Em seguida será aberto o local de geração: " + found.getName());
                    ContatoOpenToolsUtilities.openFile(found.getParent());
                }
            } catch (Exception ex) {
                logger.error(ex);
                DialogsHelper.showBigInfo("Erro ao gerar os arquivos: " + ex.getMessage());
            }
        } else if (option.getIdOption() == 3) {
            uparArquivos();
        } else if (option.getIdOption() == 4) {
            verificarClientesBloqueados();
        }
    }

    /**
     * Builds the licence file for the current record, or returns null when there is no record or
     * its type is not LIBERACAO_CHAVES.
     */
    private File getArquivoLicencas() throws Exception {
        BloqueioDesbClientes vo = (BloqueioDesbClientes) currentObject;
        if (vo == null) {
            DialogsHelper.showInfo("Selecione um registro");
            return null;
        }
        if (!ToolMethods.isEqualsNumber(vo.getTipoLiberacaoBloqueio(), EnumConstBloqueioDesbloqueioCli.LIBERACAO_CHAVES.getValue())) {
            return null;
        }
        // Fixed name in the user directory, so each run overwrites the previous file.
        // startKeysLiberacao uploads this same file.
        File file = new File(ToolFile.getUserDir() + File.separator + "touchcomp_v1.file");
        Document d = new Document();
        Element root = new Element("touch");
        // Calls toString on the identifier, so the record must already have an identifier.
        root.setAttribute("id", vo.getIdentificador().toString());
        for (ItemBloqueioDesbClientes i : vo.getItemBloqueioDesbClientes()) {
            Element item = new Element("object");
            System.out.println(i.getClienteContSistCnpj().getPessoa().toString());
            // Unlike the blocked-list generator, this one refuses a client without CNPJ data and
            // aborts the whole file by throwing.
            if (!ToolMethods.isStrWithData(i.getClienteContSistCnpj().getPessoa().getComplemento().getCnpj())) {
                throw new Exception("Cliente nao possui CPF/CNPJ informados " + i.getClienteContSistCnpj().getPessoa());
            }
            // The key is the same MD5 of the CNPJ that the blocked list and the online check use,
            // so all three files and lookups share one way of keying a client.
            item.setAttribute("key", encrypt(i.getClienteContSistCnpj()));
            // zero-padded CNPJ followed by the limit date in milliseconds
            String toEncrypt = i.getClienteContSistCnpj().getPessoa().getComplemento().getCnpj();
            toEncrypt = ToolString.completaZeros(toEncrypt, 13, false);
            toEncrypt += "|";
            toEncrypt += String.valueOf(vo.getDataLimite().getTime());
            // The element text holds the encrypted CNPJ and date payload, produced by the core
            // security utility.
            item.setText(CoreUtilityFactory.getUtilitySecurity().encrypt(toEncrypt));
            root.addContent(item);

        }
        d.setRootElement(root);
        // The XML is serialised to memory first so that its bytes can be written out as hex text.
        // The file therefore holds only hex digits, two per byte; for example, the two bytes of
        // "<t" become "3c74".
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        XMLOutputter xml = new XMLOutputter();
        xml.output(d, bo);
        // try-with-resources closes the stream even if the write fails, so the file handle is not
        // left open.
        try (FileOutputStream fo = new FileOutputStream(file)) {
            fo.write(String.valueOf(Hex.encodeHex(bo.toByteArray())).getBytes());
            fo.flush();
        }
        return file;
    }

    /**
     * Removes only the selected rows. Nothing changes in the database until the record is saved.
     */
    private void btnRemoverActionPerformed() {
        tblClientes.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Lets the user pick clients through the finder and appends only those not already in the
     * table, compared with equals. For example, if the table holds clients A and B and the user
     * picks B and C, only an item for C is added.
     */
    private void btnAdicionarActionPerformed() {
        List l = finderLista(DAOFactory.getInstance().getDAOClienteContSistemasCnpj());
        List toAdd = new ArrayList();
        for (Object o : l) {
            ClienteContSistemasCnpj cl = (ClienteContSistemasCnpj) o;
            boolean achou = false;
            for (Object object : tblClientes.getObjects()) {
                ItemBloqueioDesbClientes it = (ItemBloqueioDesbClientes) object;
                if (cl.equals(it.getClienteContSistCnpj())) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                ItemBloqueioDesbClientes it = new ItemBloqueioDesbClientes();
                it.setClienteContSistCnpj((ClienteContSistemasCnpj) o);
                toAdd.add(it);
            }
        }
        tblClientes.addRows(toAdd, true);
    }

    /**
     * Builds the blocked-list file, or returns null when there is no record or its type is not
     * BLOQUEIO_FINANCEIRO. Each entry carries only the MD5 key of the client's CNPJ, and the XML
     * is written as plain text.
     */
    private File getArquivoClientesBloqueados() throws NoSuchAlgorithmException, IOException {
        BloqueioDesbClientes vo = (BloqueioDesbClientes) currentObject;
        if (vo == null) {
            DialogsHelper.showInfo("Selecione um registro");
            return null;
        }
        if (!ToolMethods.isEqualsNumber(vo.getTipoLiberacaoBloqueio(), EnumConstBloqueioDesbloqueioCli.BLOQUEIO_FINANCEIRO.getValue())) {
            return null;
        }
        // Fixed name in the user directory, overwritten on each run. It matches the remote name
        // that startClientesBloqueados uploads and that verificarClientesBloqueados downloads.
        File file = new File(ToolFile.getUserDir() + File.separator + "clientes_bloqueados_v1.file");
        Document d = new Document();
        Element root = new Element("touch");
        root.setAttribute("id", vo.getIdentificador().toString());
        for (ItemBloqueioDesbClientes i : vo.getItemBloqueioDesbClientes()) {
            Element item = new Element("object");
            item.setAttribute("key", ToolMD5.md5(i.getClienteContSistCnpj().getPessoa().getComplemento().getCnpj()));
            root.addContent(item);
        }
        d.setRootElement(root);
        try (FileOutputStream fout = new FileOutputStream(file)) {
            XMLOutputter xml = new XMLOutputter();
            xml.output(d, fout);
        }
        return file;
    }

    /**
     * Runs both uploads in a background task registered with the main frame, so the UI is not
     * blocked while the FTP transfers run.
     */
    private void uparArquivos() {
        // Captured once as a final local, so the background task keeps working on this record even
        // if currentObject changes while it runs.
        final BloqueioDesbClientes vo = (BloqueioDesbClientes) currentObject;
        if (vo == null) {
            DialogsHelper.showInfo("Primeiro, pesquise um bloqueio/desbloqueio de clientes.");
            return;
        }
        MentorRunnable m = new MentorRunnable(this.getClass().getCanonicalName(), "Enviando arquivo...") {

            @Override
            public void run() {
                try {
                    // The blocked list goes first. An exception there skips the key upload, and
                    // both failures end in the same error dialog below.
                    startClientesBloqueados(vo);
                    startKeysLiberacao(vo);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showInfo("Erro ao enviar o arquivo de liberação: " + ex.getMessage());
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    /**
     * Uploads the blocked list with the record's FTP address, base path and credentials. The
     * success message appears only if useFTP returns without an exception; when the generator
     * returns null, nothing is sent and nothing is shown.
     */
    private void startClientesBloqueados(final BloqueioDesbClientes vo) throws Exception {
        File tmp = getArquivoClientesBloqueados();
        if (tmp != null) {
            ToolFTP.useFTP(vo.getServidorFtp().getEndereco(), vo.getServidorFtp().getCaminhoBaseFtp(), PATH_UPLOAD_CLIENTES_BLOQUEADOS, "clientes_bloqueados_v1.file", tmp, vo.getServidorFtp().getUsuario(), vo.getServidorFtp().getSenha());
            DialogsHelper.showInfo("Arquivo de bloqueio financeiro enviado com sucesso.");
        }
    }

    /**
     * Same flow as the blocked-list upload, but for the licence file, which exists only for
     * key-release records.
     */
    private void startKeysLiberacao(final BloqueioDesbClientes vo) throws Exception {
        File tmp = getArquivoLicencas();
        if (tmp != null) {
            ToolFTP.useFTP(vo.getServidorFtp().getEndereco(), vo.getServidorFtp().getCaminhoBaseFtp(), PATH_UPLOAD_KEYS_LIBERACAO, "touchcomp_v1.file", tmp, vo.getServidorFtp().getUsuario(), vo.getServidorFtp().getSenha());
            DialogsHelper.showInfo("Arquivo de chaves/licencas enviado com sucesso.");
        }
    }

    /**
     * Checks every registered client against the blocked list published on the file server, not
     * against the selected record. The file is downloaded through the HTTP proxy to a relative
     * path in the working directory, then parsed. Clients without CNPJ data are listed separately
     * and skipped.
     */
    private void verificarClientesBloqueados() {
        try {
            List<ClienteContSistemasCnpj> clientes = (List<ClienteContSistemasCnpj>) Service.simpleFindAll(DAOFactory.getInstance().getDAOClienteContSistemasCnpj());
            File local = new File("touchcomp_v1.file");
            String servidor = NetworkPropertiesDadosLocal.getInstance().getEnderecoServidorArquivosTouch(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
            ToolDownloadWeb.downloadFileToServer(local, servidor + "/mentor/check/clientes_bloqueados_v1.file");
            Element root = ToolJdom.getRootElement(local);
            StringBuilder sb = new StringBuilder();
            sb.append("O retorno desta verificação é sobre os dados online e não do registro selecionado!!!").append("\n\n");
            for (ClienteContSistemasCnpj cliente : clientes) {
                if (!ToolMethods.isStrWithData(cliente.getPessoa().getComplemento().getCnpj())) {
                    sb.append("Cliente sem CNPJ: ").append(cliente.getPessoa().getNome()).append("\n");
                    continue;
                }
                String encript = encrypt(cliente);
                // Linear search over the downloaded entries for an element whose key attribute
                // equals this client's MD5, so the cost grows with clients times entries.
                // findFirst stops at the first match.
                Optional<Element> found = root.getChildren().stream().filter(i -> {
                    return ToolMethods.isEquals(i.getAttributeValue("key"), encript);
                }).findFirst();
                // A client is reported only when its key is found. Clients that are not blocked
                // add nothing to the message.
                if (found.isPresent()) {
                    sb.append("Cliente Bloqueado ").append(cliente.getPessoa().getNome()).append("(").append(cliente.getPessoa().getNomeFantasia()).append(")").append("CNPJ: ").append(cliente.getPessoa().getComplemento().getCnpj()).append("\n");
                }
            }
            ContatoDialogsHelper.showBigInfo(sb.toString());
        } catch (Exception ex) {
            logger.error(ex);
            ContatoDialogsHelper.showBigInfo("Erro ao verificar os dados:\n" + ex.getMessage());
        }
    }

    /**
     * Only delegates to the base confirmation, adding no behaviour of its own.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        super.confirmAction();
    }

    /**
     * Loads the FTP servers and the release-type values into the two combos before any record is
     * shown. If no FTP server is registered, it throws FrameDependenceException so the frame
     * cannot be used until one exists.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            super.afterShow();
            List servidores = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOServidorFTP());
            if (servidores.isEmpty()) {
                throw new FrameDependenceException("Primeiro cadastre os servidores FTP.");
            }
            cmbServidorFTP.setModel(new DefaultComboBoxModel(servidores.toArray()));
            cmbTipoLiberacao.setModel(new DefaultComboBoxModel(EnumConstBloqueioDesbloqueioCli.values()));
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar os servidores FTP.");
        }
    }

    /**
     * Turns a client's CNPJ into its MD5 key. This is used both for the published files and for
     * the online check, so changing it would stop the check from matching files that were already
     * published.
     */
    private String encrypt(ClienteContSistemasCnpj i) throws NoSuchAlgorithmException {
        return ToolMD5.md5(i.getPessoa().getComplemento().getCnpj());
    }

    private ContatoButton btnAdicionar;
    private ContatoButton btnRemover;
    private ContatoComboBox cmbServidorFTP;
    private ContatoComboBox cmbTipoLiberacao;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel3;
    private ContatoTabbedPane contatoTabbedPane1;
    private JScrollPane jScrollPane1;
    /**
     * Holds the ItemBloqueioDesbClientes rows once initTable has run, and is the only source of
     * the items that screenToCurrentObject attaches to the record.
     */
    private ContatoTable tblClientes;
    private ContatoDateTextField txtDataLimite;
    private ContatoTextField txtDescricao;
    private IdentificadorTextField txtIdentificador;
}

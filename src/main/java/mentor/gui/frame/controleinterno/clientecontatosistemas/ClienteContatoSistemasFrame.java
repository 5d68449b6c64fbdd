/*
 * Swing editing panel for a client support-system record (ClienteContSistemas), built on
 * BasePanel's load/edit/save cycle. currentObjectToScreen copies a loaded record into the tabs:
 * tomador, representative, business line, company, responsible-financial people, group companies,
 * users, notes and flags. screenToCurrentObject then builds a brand-new record from the screen and
 * links child rows back to it, and isValidBeforeSave checks that object. afterShow must run before
 * records are shown, because it fills the business-line and company combos that loading selects
 * into. Picking a tomador in the search field drives the embedded person panel through
 * objectFindChanged.
 */
package mentor.gui.frame.controleinterno.clientecontatosistemas;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.ClienteContSistemas;
import com.touchcomp.basementor.model.vo.ClienteContSistemasCnpj;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.RamoAtividade;
import com.touchcomp.basementor.model.vo.RelPessoaContatoTreinamento;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.TomadorPrestadorRps;
import com.touchcomp.basementor.model.vo.TreinamentoContSistemas;
import com.touchcomp.basementor.model.vo.UsuarioClienteContSistemas;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.controleinterno.clientecontatosistemas.model.GrupoEmpFiliaisColumnModel;
import mentor.gui.frame.controleinterno.clientecontatosistemas.model.GrupoEmpFiliaisTableModel;
import mentor.gui.frame.dadosbasicos.ramoatividade.RamoAtividadeFrame;
import mentor.gui.frame.pessoas.pessoa.PessoaFrame;
import mentor.gui.frame.pessoas.pessoa.model.PessoaColumnModel;
import mentor.gui.frame.pessoas.pessoa.model.PessoaTableModel;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;

/**
 * Implements EntityChangedListener only to hear the tomador search field, registered in the
 * constructor, so the person panel follows the chosen tomador.
 */
public class ClienteContatoSistemasFrame extends BasePanel implements EntityChangedListener {

    /**
     * Update timestamp of the loaded record, held here because screenToCurrentObject builds a new
     * object each time and would otherwise lose it; reset to null by clearScreen.
     */
    private Timestamp dataAtualizacao;
    /**
     * Sub-editor for the client's users; its list is the source of the users written back in
     * screenToCurrentObject, and it is reset separately in clearScreen.
     */
    private UsuarioCliContSistemasFrame pnlUsuarioCliConSistemas;
    private static TLogger logger = TLogger.get(ClienteContatoSistemasFrame.class);
    /**
     * Read-only-style view of the tomador's Pessoa, refreshed on load and whenever a tomador is
     * found; it is not read back when saving.
     */
    private PessoaFrame pnlPessoa;

    /**
     * Creates new form ClienteContatoSistemasFrame
     */
    public ClienteContatoSistemasFrame() {
        // Must come first, since every generated component used below is created inside
        // initComponents.
        initComponents();
        pnlUsuarioCliConSistemas = new UsuarioCliContSistemasFrame();
        // Added after the four generated tabs, so Usuários is the fifth and last tab.
        this.tabDadosCliente.addTab("Usuários", pnlUsuarioCliConSistemas);
        // Replaces the placeholder DefaultTableModel from initComponents, so the table holds
        // Pessoa rows shown through the person column model.
        tblResponsaveisFinanceiros.setModel(new PessoaTableModel(null));
        tblResponsaveisFinanceiros.setColumnModel(new PessoaColumnModel());
        tblResponsaveisFinanceiros.setReadWrite();
        // Same replacement for the group table, whose rows are ClienteContSistemasCnpj entries
        // created in btnAddGrEmpresasFiliaisActionPerformed.
        tblGrupoEmpresasFiliais.setModel(new GrupoEmpFiliaisTableModel(null));
        tblGrupoEmpresasFiliais.setColumnModel(new GrupoEmpFiliaisColumnModel());
        tblGrupoEmpresasFiliais.setReadWrite();
        pnlTomadorPrestador.putClientProperty("ACCESS", 2);

        // Both search fields are limited by a filter on ativo equal to the SIM value, so only
        // active tomadores and representatives can be found.
        pnlTomadorPrestador.setBaseDAO(CoreDAOFactory.getInstance().getDAOTomadorPrestadorRps(),
                ToolMethods.toList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.getValue())));
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante(), Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.value)));

        pnlPessoa = new PessoaFrame();
        pnlPessoasScroll.setViewportView(pnlPessoa);
        
        // Only the tomador field is registered, and objectFindChanged also checks the source, so
        // the representative field never updates the person panel.
        pnlTomadorPrestador.addEntityChangedListener(this);

        // The client code can be shown from a loaded record but not typed, though
        // screenToCurrentObject still copies its text into the saved object.
        txtCodigoCliente.setReadOnly();

    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT
     * modify this code. The content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        GridBagConstraints gridBagConstraints;

        tabDadosCliente = new ContatoTabbedPane();
        contatoPanel1 = new ContatoPanel();
        txtIdentificador = new IdentificadorTextField();
        contatoLabel1 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        txtNrUsuarios = new ContatoIntegerTextField();
        pnlTomadorPrestador = new SearchEntityFrame();
        contatoLabel2 = new ContatoLabel();
        cmbRamoAtividade = new ContatoComboBox();
        contatoLabel4 = new ContatoLabel();
        cmbEmpresa = new ContatoComboBox();
        pnlRepresentante = new SearchEntityFrame();
        pnlTabuladaPessoa = new ContatoTabbedPane();
        pnlPessoasScroll = new ContatoScrollPane();
        contatoLabel5 = new ContatoLabel();
        txtCodigoCliente = new ContatoTextField();
        chcProcessoImplantacao = new ContatoCheckBox();
        contatoPanel4 = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblResponsaveisFinanceiros = new ContatoTable();
        contatoPanel5 = new ContatoPanel();
        btnAddRespFinanceiro = new ContatoButton();
        btnRemRespFinanceiro = new ContatoButton();
        contatoPanel6 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblGrupoEmpresasFiliais = new ContatoTable();
        contatoPanel7 = new ContatoPanel();
        btnAddGrEmpresasFiliais = new ContatoButton();
        btnRemGrEmpresasFiliais = new ContatoButton();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        txtObsFinalizacaoCRM = new ContatoTextArea();

        setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtIdentificador, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel1, gridBagConstraints);

        contatoLabel3.setText("Nr. Usuários");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 4, 0);
        contatoPanel1.add(txtNrUsuarios, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        // A span of 26 columns lets the wide search field sit in column 0 without widening the
        // narrow fields below it.
        gridBagConstraints.gridwidth = 26;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel1.add(pnlTomadorPrestador, gridBagConstraints);

        contatoLabel2.setText("Ramo Atividade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel1.add(cmbRamoAtividade, gridBagConstraints);

        contatoLabel4.setText("Empresa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel1.add(cmbEmpresa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 26;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel1.add(pnlRepresentante, gridBagConstraints);

        pnlTabuladaPessoa.addTab("Pessoas", pnlPessoasScroll);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Weights of 100 against the weight of 1 on the user-count row give the person tabs almost
        // all spare space when the frame grows.
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.weighty = 100.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(pnlTabuladaPessoa, gridBagConstraints);

        contatoLabel5.setText("Código Cliente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtCodigoCliente, gridBagConstraints);

        chcProcessoImplantacao.setText("Cliente em fase de implantação (Atendimentos abertos com o status de Urgente)");
        // The ACCESS client property is read outside this panel; the value is left as given.
        chcProcessoImplantacao.putClientProperty("ACCESS", 1);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel1.add(chcProcessoImplantacao, gridBagConstraints);

        tabDadosCliente.addTab("Dados do Cliente", contatoPanel1);

        // Placeholder model only; the constructor swaps in PessoaTableModel and PessoaColumnModel
        // right after initComponents returns.
        tblResponsaveisFinanceiros.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tblResponsaveisFinanceiros);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel4.add(jScrollPane2, gridBagConstraints);

        btnAddRespFinanceiro.setText("Adicionar");
        btnAddRespFinanceiro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAddRespFinanceiroActionPerformed(evt);
            }
        });
        contatoPanel5.add(btnAddRespFinanceiro, new GridBagConstraints());

        btnRemRespFinanceiro.setText("Remover");
        btnRemRespFinanceiro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRemRespFinanceiroActionPerformed(evt);
            }
        });
        contatoPanel5.add(btnRemRespFinanceiro, new GridBagConstraints());

        contatoPanel4.add(contatoPanel5, new GridBagConstraints());

        tabDadosCliente.addTab("Responsáveis Financeiros", contatoPanel4);

        // Placeholder model only; the constructor swaps in GrupoEmpFiliaisTableModel and
        // GrupoEmpFiliaisColumnModel.
        tblGrupoEmpresasFiliais.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane3.setViewportView(tblGrupoEmpresasFiliais);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel6.add(jScrollPane3, gridBagConstraints);

        btnAddGrEmpresasFiliais.setText("Adicionar");
        btnAddGrEmpresasFiliais.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAddGrEmpresasFiliaisActionPerformed(evt);
            }
        });
        contatoPanel7.add(btnAddGrEmpresasFiliais, new GridBagConstraints());

        btnRemGrEmpresasFiliais.setText("Remover");
        btnRemGrEmpresasFiliais.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRemGrEmpresasFiliaisActionPerformed(evt);
            }
        });
        contatoPanel7.add(btnRemGrEmpresasFiliais, new GridBagConstraints());

        contatoPanel6.add(contatoPanel7, new GridBagConstraints());

        tabDadosCliente.addTab("Grupo Empresas/Filiais", contatoPanel6);

        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setText("Observação Finalização CRM");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        jPanel1.add(jLabel1, gridBagConstraints);

        jScrollPane1.setPreferredSize(new Dimension(500, 96));

        txtObsFinalizacaoCRM.setColumns(20);
        txtObsFinalizacaoCRM.setRows(5);
        // The text area has a fixed preferred size of 500 by 84 inside a 500 by 96 scroll pane.
        txtObsFinalizacaoCRM.setPreferredSize(new Dimension(500, 84));
        jScrollPane1.setViewportView(txtObsFinalizacaoCRM);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(jScrollPane1, gridBagConstraints);

        tabDadosCliente.addTab("Observações", jPanel1);

        // The tab pane is the frame's only child and fills it in both directions.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tabDadosCliente, gridBagConstraints);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * Removes the selected rows from the table only; the record changes once screenToCurrentObject
     * reads the table again.
     */
    private void btnRemRespFinanceiroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemRespFinanceiroActionPerformed
        tblResponsaveisFinanceiros.deleteSelectedRowsFromStandardTableModel();
    }//GEN-LAST:event_btnRemRespFinanceiroActionPerformed

    /**
     * Adds every Pessoa returned by finderLista without checking for people already listed, unlike
     * the group-companies add.
     */
    private void btnAddRespFinanceiroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAddRespFinanceiroActionPerformed
        tblResponsaveisFinanceiros.addRows(finderLista(DAOFactory.getInstance().getPessoaDAO()), true);
    }//GEN-LAST:event_btnAddRespFinanceiroActionPerformed

    /**
     * Forwards to the no-argument overload below, which holds the logic.
     */
    private void btnAddGrEmpresasFiliaisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAddGrEmpresasFiliaisActionPerformed
        btnAddGrEmpresasFiliaisActionPerformed();
    }//GEN-LAST:event_btnAddGrEmpresasFiliaisActionPerformed

    /**
     * Forwards to the no-argument overload below.
     */
    private void btnRemGrEmpresasFiliaisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemGrEmpresasFiliaisActionPerformed
        btnRemGrEmpresasFiliaisActionPerformed();
    }//GEN-LAST:event_btnRemGrEmpresasFiliaisActionPerformed



    /**
     * Fills the screen from the loaded record; a null current object leaves the screen as it is.
     */
    @Override
    public void currentObjectToScreen() {
        ClienteContSistemas vo = (ClienteContSistemas) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            pnlTomadorPrestador.setCurrentObject(vo.getTomadorPrestadorRps());
            // The tomador is set and then shown, and the person panel at the end reads its Pessoa,
            // so a loaded record is expected to have a tomador.
            pnlTomadorPrestador.currentObjectToScreen();
            pnlUsuarioCliConSistemas.setList(vo.getUsuariosContSistemas());
            // Moves the users sub-editor to the first entry of the list just given.
            pnlUsuarioCliConSistemas.first();
            dataAtualizacao = vo.getDataAtualizacao();
            // Child collections are appended to the tables, so an earlier clearScreen is what
            // keeps rows from a previous record out.
            tblResponsaveisFinanceiros.addRows(vo.getResponsaveisFinanceiros(), false);
            tblGrupoEmpresasFiliais.addRows(vo.getClienteContSistCnpj(), false);
            // Selection depends on afterShow having loaded the combo models with the records from
            // the database.
            cmbRamoAtividade.setSelectedItem(vo.getRamoAtividade());
            cmbEmpresa.setSelectedItem(vo.getEmpresa());
            pnlRepresentante.setAndShowCurrentObject(vo.getRepresentante());
            pnlPessoa.setCurrentObject(vo.getTomadorPrestadorRps().getPessoa());
            pnlPessoa.currentObjectToScreen();
            txtCodigoCliente.setText(vo.getCodigoCliente());
            txtObsFinalizacaoCRM.setText(vo.getObsFinalizacaoCRM());
            chcProcessoImplantacao.setSelectedFlag(vo.getProcessoImplantacao());
            txtNrUsuarios.setInteger(vo.getNrUsuarios());
        }
    }

    /**
     * Builds a fresh ClienteContSistemas from the widgets, so any property of the loaded record
     * not copied here is absent from the object that gets validated and saved.
     */
    @Override
    public void screenToCurrentObject() {
        ClienteContSistemas vo = new ClienteContSistemas();

        vo.setIdentificador(txtIdentificador.getLong());
        vo.setTomadorPrestadorRps((TomadorPrestadorRps) pnlTomadorPrestador.getCurrentObject());
        // Before the list is set, each user is pointed at the new object, so children refer to the
        // record being saved.
        vo.setUsuariosContSistemas(getUsuariosContSistemas(vo));
        vo.setDataAtualizacao(dataAtualizacao);
        // Responsible people are plain Pessoa rows and need no back-reference, so the table list
        // is used as it stands.
        vo.setResponsaveisFinanceiros(tblResponsaveisFinanceiros.getObjects());
        // Each group row gets the new object as its parent before the list is attached.
        vo.setClienteContSistCnpj(getClientesCNPJ(vo));
        vo.setRamoAtividade((RamoAtividade) cmbRamoAtividade.getSelectedItem());
        vo.setEmpresa((Empresa) cmbEmpresa.getSelectedItem());
        vo.setUsuariosContSistemas(getCliContatoSistema(vo));
        vo.setRepresentante((Representante) pnlRepresentante.getCurrentObject());
        vo.setCodigoCliente(txtCodigoCliente.getText());
        vo.setObsFinalizacaoCRM(txtObsFinalizacaoCRM.getText());
        vo.setProcessoImplantacao(chcProcessoImplantacao.isSelectedFlag());
        vo.setNrUsuarios(txtNrUsuarios.getInteger());
        // Replacing currentObject is what makes isValidBeforeSave and the save see the screen's
        // values.
        currentObject = vo;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getClienteContatoSistemasDAO();
    }

    @Override
    public void getFirstFocus() {
        pnlTomadorPrestador.requestFocus();
    }

    @Override
    public void clearScreen() {
        // Base clearing runs first; the lines after it reset this frame's own state, the held
        // timestamp and the users sub-editor's list and current item.
        super.clearScreen();
        dataAtualizacao = null;
        pnlUsuarioCliConSistemas.setList(new ArrayList<UsuarioClienteContSistemas>());
        pnlUsuarioCliConSistemas.setCurrentObject(null);
    }

    @Override
    public boolean isValidBeforeSave() {
        boolean b = false;
        ClienteContSistemas vo = (ClienteContSistemas) currentObject;
        b = TextValidation.validateRequired(vo.getTomadorPrestadorRps());
        if (!b) {
            DialogsHelper.showError("Campo Tomador é obrigatório.");
            return false;
        }
        b = TextValidation.validateRequired(vo.getRepresentante());
        if (!b) {
            DialogsHelper.showError("Campo Representante é obrigatório.");
            return false;
        }
        b = TextValidation.validateRequired(vo.getEmpresa());
        if (!b) {
            DialogsHelper.showError("Campo Empresa é obrigatório.");
            return false;
        }
        // An empty responsible-people list fails, so a record cannot be saved without at least one
        // Pessoa in that table.
        b = vo.getResponsaveisFinanceiros().isEmpty() ? false : true;
        if (!b) {
            DialogsHelper.showError("Informe os responsáveis financeiros.");
            return false;
        }

        // Walks users, then their trainings, then each training's relations. A relation fails when
        // its person belongs to a user of a different client record and TMethods.isWithData finds
        // no identifier on the relation, so links that already have an identifier pass.
        for (UsuarioClienteContSistemas usu : vo.getUsuariosContSistemas()) {
            for (TreinamentoContSistemas trei : usu.getTreinamentos()) {
                for (RelPessoaContatoTreinamento rel : trei.getRelacionamentos()) {
                    if (rel.getRelPessoa().getUsuarioCliContSistemas() != null) {
                        // Compared against the newly built vo, so the result depends on how
                        // ClienteContSistemas defines equals.
                        if (!rel.getRelPessoa().getUsuarioCliContSistemas().getClienteContSistemas().equals(vo)) {
                            if (!TMethods.isWithData(rel.getIdentificador())) {
                                DialogsHelper.showError("Foi vinculado um protocolo, em treinamentos, ao usuario " + usu + " onde a empresa é diferente da empresa atual.");
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        pnlUsuarioCliConSistemas.afterShow();
        Collection lista = null;
        try {
            lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getRamoAtividadeDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            // The service error is logged with its stack and its message is appended to the
            // dependence message.
            throw new FrameDependenceException("Erro ao pesquisar Ramo de Atividade." + e.getMessage());
        }
        if (lista != null && !lista.isEmpty()) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbRamoAtividade.setModel(model);
        } else {
            // An empty business-line table stops here, so a missing company list is only reported
            // once business lines exist.
            throw new FrameDependenceException(new LinkClass(RamoAtividadeFrame.class).setTexto("Primeiro cadastre os ramos de atividades."));
        }

        // The variable is cleared so a failed company lookup cannot reuse the business-line list.
        lista = null;
        try {
            lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getDAOEmpresa());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Empresas cadastradas no sistema." + e.getMessage());
        }
        if (lista != null && !lista.isEmpty()) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbEmpresa.setModel(model);
        } else {
            throw new FrameDependenceException(new LinkClass(RamoAtividadeFrame.class).setTexto("Primeiro cadastre  as Empresas."));
        }

    }

    /**
     * Sets the given record as parent on every user in the sub-editor and returns that same list,
     * so the links are made in place on the listed objects.
     */
    private List<UsuarioClienteContSistemas> getUsuariosContSistemas(ClienteContSistemas vo) {
        for (Object o : pnlUsuarioCliConSistemas.getList()) {
            UsuarioClienteContSistemas u = (UsuarioClienteContSistemas) o;
            u.setClienteContSistemas(vo);
        }
        return pnlUsuarioCliConSistemas.getList();
    }

    /**
     * Removes the selected group rows from the table; nothing else is changed until the next
     * screenToCurrentObject.
     */
    private void btnRemGrEmpresasFiliaisActionPerformed() {
        tblGrupoEmpresasFiliais.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Wraps each Pessoa found by finderLista in a new ClienteContSistemasCnpj, skipping anyone
     * already in the table. With rows for A and finder results A and B, only B is added; a person
     * returned twice in one search is added twice, since toAdd is not checked.
     */
    private void btnAddGrEmpresasFiliaisActionPerformed() {
        List pes = finderLista(DAOFactory.getInstance().getDAOPessoa());
        List toAdd = new ArrayList();
        for (Object o : pes) {
            boolean achou = false;
            for (Object ob : tblGrupoEmpresasFiliais.getObjects()) {
                ClienteContSistemasCnpj cc = (ClienteContSistemasCnpj) ob;
                // Compares the row's Pessoa with the found object using Pessoa's equals.
                if (cc.getPessoa().equals(o)) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                ClienteContSistemasCnpj cc = new ClienteContSistemasCnpj();
                cc.setPessoa((Pessoa) o);
                toAdd.add(cc);
            }
        }
        // The new rows have no parent yet; getClientesCNPJ sets it when the screen is read back.
        tblGrupoEmpresasFiliais.addRows(toAdd, true);
    }

    /**
     * Sets the given record as parent on every group row and returns the table's list.
     */
    private List<ClienteContSistemasCnpj> getClientesCNPJ(ClienteContSistemas vo) {
        for (Object o : tblGrupoEmpresasFiliais.getObjects()) {
            ((ClienteContSistemasCnpj) o).setClienteContSistemas(vo);
        }
        return tblGrupoEmpresasFiliais.getObjects();
    }

    /**
     * Same parent linking over the users sub-editor's list as getUsuariosContSistemas, returning
     * that list.
     */
    private List<UsuarioClienteContSistemas> getCliContatoSistema(ClienteContSistemas vo) {
        for (Object o : pnlUsuarioCliConSistemas.getList()) {
            ((UsuarioClienteContSistemas) o).setClienteContSistemas(vo);
        }
        return pnlUsuarioCliConSistemas.getList();
    }

    /**
     * Plain change events need no action; only find events are handled.
     */
    @Override
    public void objectChanged(Object change, Object source) {
    }

    /**
     * When the tomador search field finds an entry, the person panel is switched to that tomador's
     * Pessoa and redrawn; the code expects a tomador to be present at that point.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlTomadorPrestador)) {
            Pessoa pessoa = ((TomadorPrestadorRps) pnlTomadorPrestador.getCurrentObject()).getPessoa();
            pnlPessoa.setCurrentObject(pessoa);
            pnlPessoa.currentObjectToScreen();
        }
    }

    @Override
    public void editAction() throws ExceptionService {
        // The base edit runs first, then the embedded person panel's component state is set
        // through ContatoManageComponents.
        super.editAction();
        ContatoManageComponents.manageComponentsState(pnlPessoa, 0, true, 0);
    }
    
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            super.confirmAction();
        } catch (ExceptionService ex) {
            // The cause passed on is two levels below the caught exception, so a failure from the
            // base confirm is expected to nest the meaningful error inside another wrapper. This
            // line reads the cause of the cause; when there is none, the caught exception is
            // rethrown as it is.
            if (ex.getCause() == null || ex.getCause().getCause() == null) {
                throw ex;
            }
            // The outer message is kept while the cause is replaced: a wrapper W whose cause C has
            // cause D is thrown again as a new exception with W's message and D as its cause.
            throw new ExceptionService(ex.getMessage(), ex.getCause().getCause());
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ContatoButton btnAddGrEmpresasFiliais;
    private ContatoButton btnAddRespFinanceiro;
    private ContatoButton btnRemGrEmpresasFiliais;
    private ContatoButton btnRemRespFinanceiro;
    private ContatoCheckBox chcProcessoImplantacao;
    private ContatoComboBox cmbEmpresa;
    private ContatoComboBox cmbRamoAtividade;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    /**
     * Viewport for pnlPessoa, set in the constructor, inside the Pessoas tab.
     */
    private ContatoScrollPane pnlPessoasScroll;
    private SearchEntityFrame pnlRepresentante;
    private ContatoTabbedPane pnlTabuladaPessoa;
    /**
     * Tomador search field: its current object is saved as the record's TomadorPrestadorRps and it
     * is the only source of objectFindChanged events.
     */
    private SearchEntityFrame pnlTomadorPrestador;
    private ContatoTabbedPane tabDadosCliente;
    /**
     * Holds ClienteContSistemasCnpj rows, each wrapping one Pessoa.
     */
    private ContatoTable tblGrupoEmpresasFiliais;
    /**
     * Holds Pessoa rows saved directly as the record's responsible-financial list.
     */
    private ContatoTable tblResponsaveisFinanceiros;
    private ContatoTextField txtCodigoCliente;
    private IdentificadorTextField txtIdentificador;
    private ContatoIntegerTextField txtNrUsuarios;
    private ContatoTextArea txtObsFinalizacaoCRM;
    // End of variables declaration//GEN-END:variables



}

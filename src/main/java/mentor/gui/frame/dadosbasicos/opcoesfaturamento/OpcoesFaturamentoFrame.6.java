package mentor.gui.frame.dadosbasicos.opcoesfaturamento;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.sefaz.ConstNFeIndicadorPresenca;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.Embalagem;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFatNFeAutDownXML;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoOp;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDesconto;
import com.touchcomp.basementor.model.vo.TipoEmissaoNFe;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.opcoesfaturamento.ValidOpcoesFaturamento;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;

import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.util.ExceptionUtilities;

import nfe.constants.NFeConstTipoAmbiente;

public class OpcoesFaturamentoFrame extends BasePanel implements New, Edit, ActionListener {

    private Cor cor;
    private Embalagem embalagem;
    private ObsFaturamento obsFaturamento;
    private ContatoLabel lblClassificacaoSistemas;
    private ContatoComboBox cmbClassificacaoVendasPadrao;
    private ContatoCheckBox chcClassificacaoVendas;
    private ContatoCheckBox chcUsarGradeUnica;
    private ContatoCheckBox chkAlterarClienteNaturezaOperacaoNFPropria;
    private ContatoCheckBox chkAtualizarPedidoManSitPed;
    private ContatoCheckBox chkPesqHistVendasUltPedidos;
    private ContatoSearchButton btnPesquisarCor;
    private ContatoRadioButton rdbCalculoIcmsSTModelo;
    private ContatoCheckBox chcUsarCategoriaST;
    private ContatoCheckBox chcUsarCategoriaPessoa;
    private ContatoTextField txtCor;
    private ContatoButton btnTestarConexao;
    private List<OpcoesFaturamentoOp> listaOpcoesOp;
    private ContatoCheckBox chcUsarValorUnitarioOriginalItemPedido;
    private ContatoButton btnAdicionarAutXML;
    private SearchEntityFrame pnlTransportador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbSituacaoPedidoFaturar;
    private ContatoDeleteButton btnRemoverAutDownXML;
    private ContatoList listDownXML;
    private MentorComboBox cmbTipoFrete;
    private ContatoButton btnAdicionarGrupoUsuarioDesc;
    private MentorTable tblGrupoUsuarioDescontos;
    private ContatoButton btnAdicionarGrupoUsuarioDescMaster;
    private ContatoButton btnRemoverGrupoUsuarioDesc;
    private ContatoButton btnRemoverGrupoUsuarioDescMaster;
    private SearchEntityFrame pnlBIEtqExpedicao;
    private SearchEntityFrame pnlBiDanfe;
    private SearchEntityFrame pnlCentroEstoquePedOtimizado;
    private SearchEntityFrame pnlCentroEstoqueReserva;
    private SearchEntityFrame pnlConsumidorFinal;
    private SearchEntityFrame pnlObsFaturamento;
    private SearchEntityFrame pnlObservacaoClienteFaturamento;
    private SearchEntityFrame pnlObservacaoConversaoUnidades;
    private SearchEntityFrame pnlObservacaoEnderecoEntrega;
    private SearchEntityFrame pnlObservacaoFCI;
    private SearchEntityFrame pnlObservacaoFCP;
    private SearchEntityFrame pnlObservacaoFCPST;
    private SearchEntityFrame pnlObservacaoFCPSTRet;
    private SearchEntityFrame pnlObservacaoLoteFabricacao;
    private SearchEntityFrame pnlObservacaoPrevImpostos;
    private ContatoTextField txtDescObsRedespacho;
    private ContatoTextField txtEmbalagem;

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getOpcoesFaturamentoDAO();
    }

    /**
     * Save goes through the base confirm; only a failure carrying the UNQ1_OPCOES_FATURAMENTO
     * constraint name is turned into a readable message, and any other service error is rethrown
     * unchanged.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            super.confirmAction();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            if (ExceptionUtilities.findMessage(ex, "UNQ1_OPCOES_FATURAMENTO")) {
                throw new ExceptionService("Ja existe um Operacao de Faturamento para esta empresa.");
            }
            throw ex;
        }
        // Runs only when the save succeeded. The options are read elsewhere through StaticObjects,
        // so a saved change is not picked up by the running session.
        DialogsHelper.showInfo("Saia do sistema para que as alteracoes tenham efeito.");
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidOpcoesFaturamento.class));
    }

    @Override
    public void getFirstFocus() {
        cmbSituacaoPedidoFaturar.requestFocus();
    }

    @Override
    public void newAction() throws ExceptionService {
        // At most one options record may exist per logged company, so a new one is refused when a
        // record for this company is already stored.
        Object o = Service.simpleFindByCriteriaUniqueResult(getDAO(), "empresa", StaticObjects.getLogedEmpresa(), 0);
        if (o != null) {
            throw new ExceptionService("So pode haver um registro cadastrado.");
        }
        // A fresh record starts with this flag on, and the history-search field is then
        // re-evaluated so its dependent state matches the new defaults.
        chkAtualizarPedidoManSitPed.setSelected(true);
        avaliarCampoPesqHistVendasUltPedidos();
    }

    private void btnTestarConexaoNFeActionPerformed() {
        // The status check is allowed only in the idle state (0). While editing, the values on
        // screen may differ from those in StaticObjects, which is what the check actually uses.
        if (this.getCurrentState() != 0) {
            DialogsHelper.showError("O estado atual nao permite esta operacao, saia do processo de edicao.");
            return;
        }
        DialogsHelper.showInfo("Atencao! Caso tenha feito alteracao, nao esqueca de sair do sistema para testa-lo.");
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {

                try {
                    // Each prompt may be cancelled and return null. The query is sent only when
                    // ambiente, UF and emission type were all chosen; otherwise it ends silently.
                    NFeConstTipoAmbiente c = (NFeConstTipoAmbiente) DialogsHelper.showInputDialog("Selecione o ambiente", "Verificar status servico", NFeConstTipoAmbiente.values());
                    UnidadeFederativa end = (UnidadeFederativa) DialogsHelper.showInputDialog("Selecione um local para consulta", "Verificar status servico", getUFs());
                    TipoEmissaoNFe tp = (TipoEmissaoNFe) DialogsHelper.showInputDialog("Selecione um tipo de emissao", "Verificar status servico", getTiposEmissao());

                    if ((c != null) && (end != null) && (tp != null)) {
                        CoreRequestContext core = CoreRequestContext.newInstance();
                        // The environment is passed as its short value. The NF-e version and all
                        // the session objects come from StaticObjects, not from the form, which is
                        // why unsaved or unrestarted changes are not tested.
                        core.setAttribute("tipoAmbiente", c.shortValue());
                        core.setAttribute("uf", end);
                        core.setAttribute("tipoEmissao", tp);
                        core.setAttribute("versaoNFe", StaticObjects.getOpcoesFaturamento().getVersaoNFe());

                        core.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                        core.setAttribute("usuario", StaticObjects.getUsuario());
                        core.setAttribute("grupoUsuarios", StaticObjects.getGrupoUsuario());
                        core.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
                        core.setAttribute("configCertificado", StaticObjects.getConfiguracoesCertificado());
                        core.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
                        String retorno = (String) CoreServiceFactory.getServiceSefazNFe().execute(core, "consultarStatusServico");
                        DialogsHelper.showInfo(retorno);
                    }
                } catch (ExceptionService ex) {
                    OpcoesFaturamentoFrame.this.logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };
        // The SEFAZ call runs inside a wait dialog, so the prompts and the network query do not
        // happen on a bare event thread without feedback.
        ThreadExecuteWithWait.execute(e, "A comunicar com a Sefaz...");
    }

    /**
     * @return all NF-e emission types
     */
    public Object[] getTiposEmissao() throws ExceptionService {
        List l = (List) Service.simpleFindAll(DAOFactory.getInstance().getTipoEmissaoNFeDAO());
        return l.toArray();
    }

    /**
     * @return all federative units
     */
    public Object[] getUFs() throws ExceptionService {
        List l = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
        return l.toArray();
    }

    /**
     * Wires lookups, read-only fields and listeners. Every button or control registered here must
     * also be matched in actionPerformed, or its clicks do nothing.
     */
    private void initFields() {
        btnTestarConexao.setDontController();
        txtEmbalagem.setReadOnly();
        txtCor.setReadOnly();
        txtDescObsRedespacho.setReadOnly();
        chkAlterarClienteNaturezaOperacaoNFPropria.setReadOnly();
        pnlObservacaoEnderecoEntrega.setBaseDAO(CoreDAOFactory.getInstance().getDAOObservacaoFaturamento());
        // Toggling the sales-classification box shows or hides the default classification combo
        // and its label together.
        chcClassificacaoVendas.addComponentToControlVisibility(cmbClassificacaoVendasPadrao);
        chcClassificacaoVendas.addComponentToControlVisibility(lblClassificacaoSistemas);
        pnlCentroEstoqueReserva.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlConsumidorFinal.setBaseDAO(DAOFactory.getInstance().getDAOUnidadeFatCliente());
        // The ST category options are visible only while the model-based ICMS ST radio is chosen.
        rdbCalculoIcmsSTModelo.addComponentToControlVisibility(chcUsarCategoriaST);
        rdbCalculoIcmsSTModelo.addComponentToControlVisibility(chcUsarCategoriaPessoa);

        btnAdicionarAutXML.addActionListener(this);
        btnRemoverAutDownXML.addActionListener(this);

        chcUsarValorUnitarioOriginalItemPedido.setReadOnly();

        // only active carriers can be selected
        pnlTransportador.setBaseDAO(DAOFactory.getInstance().getDAOTransportador(), ToolMethods.toList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.getValue())));
        // The freight-type combo uses setCoreBaseDAO, unlike the search panels, which use
        // setBaseDAO.
        cmbTipoFrete.setCoreBaseDAO(DAOFactory.getInstance().getDAOTipoFrete());
        pnlBIEtqExpedicao.setBaseDAO(DAOFactory.getInstance().getDAOBusinessIntelligence());

        btnAdicionarGrupoUsuarioDesc.addActionListener(this);
        btnAdicionarGrupoUsuarioDescMaster.addActionListener(this);
        btnRemoverGrupoUsuarioDesc.addActionListener(this);
        btnRemoverGrupoUsuarioDescMaster.addActionListener(this);
        pnlBiDanfe.setBaseDAO(DAOFactory.getInstance().getDAOBusinessIntelligence());
        pnlBiDanfe.getLblCustom().setText("Danfe BI");

        pnlCentroEstoquePedOtimizado.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());

        pnlObsFaturamento.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoConversaoUnidades.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoFCI.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());
        pnlObservacaoFCP.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());
        pnlObservacaoFCPST.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());
        pnlObservacaoFCPSTRet.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoPrevImpostos.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoLoteFabricacao.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoClienteFaturamento.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObsFaturamento.setBorder(BorderFactory.createTitledBorder("Obs Faturamento - Pessoa Autorizada"));

        chkPesqHistVendasUltPedidos.addActionListener(this);

        cmbIndicadorPresenca.addActionListener(this);
    }

    /**
     * Besides the base clear, this resets the selected colour, the op list (to a new empty list,
     * not null) and the redispatch observation, so no selection leaks into the next record.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        setCor(null);

        listaOpcoesOp = new LinkedList<OpcoesFaturamentoOp>();

        obsFaturamento = null;
    }

    @Override
    public void editAction() throws ExceptionService {
        OpcoesFaturamento vo = (OpcoesFaturamento) currentObject;
        if (vo != null) {
            // The colour search is enabled only when usarGradeUnica is exactly 1; a null flag
            // counts as off.
            enableAndClearCor((vo.getUsarGradeUnica() != null) && (vo.getUsarGradeUnica() == ((short) 1)));
        }

        avaliarCampoPesqHistVendasUltPedidos();
    }

    private void btnPesquisarCorActionPerformed() {
        // A cancelled finder yields null, and corToScreen then clears the text field as well.
        setCor((Cor) finder(DAOFactory.getInstance().getCorDAO()));
        corToScreen();
    }

    @Override
    public boolean findAction() throws ExceptionService {
        throw new ExceptionService("Operacao nao permitida. Clique em novo para cadastrar uma nova configuraca, ou se ja esta cadastrada, clique em editar.");
    }

    private void enableAndClearCor(boolean b) {
        btnPesquisarCor.setEnabled(b);
    }

    /**
     * Enabling the single grid clears any colour already chosen; disabling it only disables the
     * search button and keeps the current colour.
     */
    private void chcUsarGradeUnicaActionPerformed() {
        enableAndClearCor(chcUsarGradeUnica.isSelected());
        if (chcUsarGradeUnica.isSelected()) {
            setCor(null);
        }
    }

    private void corToScreen() {
        if (getCor() != null) {
            txtCor.setText(getCor().getNome());
        } else {
            clearCor();
        }
    }

    private void clearCor() {
        txtCor.clear();
        setCor(null);
    }

    public Cor getCor() {
        return cor;
    }

    public void setCor(Cor cor) {
        this.cor = cor;
    }

    private void btnPesqEmbalagemActionPerformed() {
        embalagem = (Embalagem) FinderFrame.findOne(DAOFactory.getInstance().getEmbalagemDAO());
        embalagemToScreen();
    }

    private void embalagemToScreen() {
        if (embalagem != null) {
            txtEmbalagem.setText(embalagem.getNome());
        } else {
            clearEmbalagem();
        }
    }

    private void clearEmbalagem() {
        embalagem = null;
        txtEmbalagem.clear();
    }

    private void obsFaturamentoRedesToScreen() {
        if (obsFaturamento != null) {
            txtDescObsRedespacho.setText(obsFaturamento.getNome());
        } else {
            clearObsFaturamento();
        }
    }

    private void clearObsFaturamento() {
        obsFaturamento = null;
        txtDescObsRedespacho.clear();
    }

    private void findObsRedespacho() {
        obsFaturamento = (ObsFaturamento) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOObservacaoFaturamento());
        obsFaturamentoRedesToScreen();
    }

    @Override
    public void cloneObject() throws Exception {
        DialogsHelper.showInfo("Operacao nao permitida. Clique em novo para cadastrar uma nova configuracao, ou se ja esta cadastrada, clique em editar.");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnAdicionarAutXML)) {
            adicionarAutXML();
        } else if (e.getSource().equals(btnRemoverAutDownXML)) {
            removerAutXML();
        } else if (e.getSource().equals(btnAdicionarGrupoUsuarioDesc)) {
            adicionarGrupoUsuarioDesconto();
        } else if (e.getSource().equals(btnRemoverGrupoUsuarioDesc)) {
            removerGrupoUsuarioDesconto();
        } else if (e.getSource().equals(btnAdicionarGrupoUsuarioDescMaster)) {
            adicionarGrupoUsuarioDescontoMaster();
        } else if (e.getSource().equals(btnRemoverGrupoUsuarioDescMaster)) {
            removerGrupoUsuarioDescontoMaster();
        } else if (e.getSource().equals(chkPesqHistVendasUltPedidos)) {
            avaliarCampoPesqHistVendasUltPedidos();
        } else if (e.getSource().equals(cmbIndicadorPresenca)) {
            ConstNFeIndicadorPresenca sel = (ConstNFeIndicadorPresenca) this.cmbIndicadorPresenca.getSelectedItem();

            // Presential, presential outside the premises and "not applicable" presence codes
            // force the intermediary indicator to "not applicable".
            if ((sel != null) && (ToolMethods
                    .isAnyEquals(sel.getCodigo(), ConstNFeIndicadorPresenca.NAO_APLICA.getCodigo(),
                            ConstNFeIndicadorPresenca.OPERACAO_PRESENCIAL.getCodigo(),
                            ConstNFeIndicadorPresenca.OPERACAO_PRESENCIAL_FORA_ESTABELECIMENTO.getCodigo()))) {

                this.cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.NAO_SE_APLICA);
            } else if ((sel != null) && (ToolMethods
                    .isAnyEquals(sel.getCodigo(),
                            ConstNFeIndicadorPresenca.OPERACAO_NAO_PRESENCIAL_INTERNET.getCodigo(),
                            ConstNFeIndicadorPresenca.OPERACAO_NAO_PRESENCIAL_TELEATENDIMENTO.getCodigo(),
                            ConstNFeIndicadorPresenca.NFCE_EM_OPERACAO_COM_ENTREGA_DOMICILIO.getCodigo()))) {

                this.cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.PLATAFORMA_PROPRIA_NAO_SE_APLICA);
            }

        }
    }

    /**
     * Each entry in the list is linked back to the given options record before the list is
     * returned; the returned list is the one the widget holds.
     */
    private List<OpcoesFatNFeAutDownXML> getOpcoesDownXML(OpcoesFaturamento vo) {
        for (Object o : listDownXML.getObjects()) {
            ((OpcoesFatNFeAutDownXML) o).setOpcoesFaturamento(vo);
        }
        return listDownXML.getObjects();
    }

    private void adicionarAutXML() {
        OpcoesFatNFeAutDownXML o = new OpcoesFatNFeAutDownXML();
        // The input is passed through ToolString.refina before validation, and the refined form is
        // the one stored. A value that fails CPF/CNPJ validation adds nothing.
        String cpfCNPJ = DialogsHelper.showInputDialog("Informe o CPF/CNPJ", "");
        cpfCNPJ = ToolString.refina(cpfCNPJ);
        if (!ValidadeCPFCNPJ.isValid(cpfCNPJ)) {
            DialogsHelper.showInfo("Informe o CPF/CNPJ validos");
            return;
        }

        o.setCnpjCPF(cpfCNPJ);
        // Duplicate CPF/CNPJ entries are not checked here; the same document can be added twice.
        listDownXML.addObject(o);
    }

    private void removerAutXML() {
        listDownXML.removeSelectedObject();
    }

    private void adicionarGrupoUsuarioDesconto() {
        // A null result from the finder, such as a cancel, adds nothing and shows no message.
        List grupos = FinderFrame.find(DAOFactory.getInstance().getDAOGrupo());
        boolean show = false;
        if (grupos != null) {
            for (Object o : grupos) {
                Grupo grupo = (Grupo) o;
                // A group already in the table is skipped rather than added twice. Only one notice
                // is shown after the loop, however many were skipped.
                if (!existsGrupoUsuarioDesconto(grupo)) {
                    OpcoesPedidoOtimizadoGrupoDesconto obsCupomDesc = new OpcoesPedidoOtimizadoGrupoDesconto();
                    obsCupomDesc.setGrupo(grupo);
                    tblGrupoUsuarioDescontos.addRow(obsCupomDesc);
                } else {
                    show = true;
                }
            }
            if (show) {
                DialogsHelper.showInfo("Alguns Grupos nao foram adicionados pois ja se encontram na tabela!");
            }
        }
    }

    /**
     * Matches by Grupo.equals on each row's group. A row with a null group would throw here.
     */
    private boolean existsGrupoUsuarioDesconto(Grupo grupo) {
        List objectsTable = tblGrupoUsuarioDescontos.getObjects();
        if (objectsTable != null) {
            for (Object o : tblGrupoUsuarioDescontos.getObjects()) {
                OpcoesPedidoOtimizadoGrupoDesconto obsCupomDesc = (OpcoesPedidoOtimizadoGrupoDesconto) o;
                if (obsCupomDesc.getGrupo().equals(grupo)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void removerGrupoUsuarioDesconto() {
        // Deletes every selected row; the true argument is passed straight to the table model
        // call.
        tblGrupoUsuarioDescontos.deleteSelectedRowsFromStandardTableModel(true);
    }

}

package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.constants.enums.pedido.EnumConstGeracaoTitulosPreVendaPedido;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.DadosRecAgrNfPropria;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.NFCeControleCaixa;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesContabeisBaixaTitulos;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.touchcomp.basementorexceptions.exceptions.model.ExcepCodeDetail;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperItemNotaPropria;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperNotaPropria;
import com.touchcomp.basementorservice.service.impl.opcoescontabeisbaixatitulos.ServiceOpcoesContabeisBaixaTitulosImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarrastreabilidade.AlterarRastreabilidadeFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.DadosRecAgroColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.DadosRecAgroTableModel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.cliente.ClienteUtilities;
import mentor.utilities.cliente.exceptions.ClienteImaVencidoException;
import mentor.utilities.cliente.exceptions.ClienteNotActiveException;
import mentor.utilities.cliente.exceptions.ClienteNotFoundException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New,
	ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);
    private UnidadeFatCliente unidadeFatCliente;
    private ContatoButton btnAdicionarPagamento;
    private ContatoButton btnAdicionarPagamento1;
    private ContatoButton btnExcluirPagamento;
    private ContatoButton btnGerarTitulos;
    private ContatoButton btnSetarTitulosDataFixa;
    private ContatoCheckBox chcAlterarTituloPedido;
    private ContatoCheckBox chcNotaManualSemInterf;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoLabel lblPercDesconto;
    private ContatoLabel lblPercDespAcess;
    private ContatoLabel lblPercFrete;
    private ContatoLabel lblPercSeguro;
    private ContatoLabel lblVlrDesconto;
    private ContatoLabel lblVlrDespAcess;
    private ContatoLabel lblVlrFrete;
    private ContatoLabel lblVlrSeguro;
    private ContatoPanel pnlDados;
    private ContatoPanel pnlTitulos;
    protected ContatoPanel pnlTotalizadores;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoTable tblReceitasAgronomica;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtVlrDescontoInf;
    private ContatoDoubleTextField txtVlrDespAcessoriaInf;
    private ContatoDoubleTextField txtVlrFreteInf;
    private ContatoDoubleTextField txtVlrSeguroInf;

    private void recalcularLancGerenciais() {

	NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

	if (vo == null) {
	    DialogsHelper.showError("Primeiro, informe a nota fiscal a ser recalculada os lancamentoss gerenciais!");
	    return;
	}

	for (InfPagamentoNfPropria infPag : vo.getInfPagamentoNfPropria()) {
	    Boolean achou = false;

	    if (ToolMethods.isWithData(infPag.getTitulos())) {
		try {
		    OpcoesContabeisBaixaTitulos opcoesContabeisBaixaTitulos = getOpcoesContabeisBaixaTitulos(vo.getUnidadeFatCliente().getCliente().getClassificacaoClientes());
		    CoreUtilityFactory.getUtilityLancamentosGerenciais().criarLancamentosCTBGerencialNotaPropria(vo.getItensNotaPropria(), infPag.getTitulos(), vo.getEmpresa(),
			    opcoesContabeisBaixaTitulos.getPlanoGerencialDescontoNaoDest(), opcoesContabeisBaixaTitulos.getPlanoGerencialFreteNaoDest(), opcoesContabeisBaixaTitulos.getPlanoGerencialSeguroNaoDest(),
			    opcoesContabeisBaixaTitulos.getPlanoGerencialDespAcessNaoDest(), opcoesContabeisBaixaTitulos.getCentroCustoLiquidacao());

		    Service.saveOrUpdateCollection(infPag.getTitulos());

		    achou = true;
		} catch (ExceptionService ex) {
		    logger.error(ex.getMessage());
		    DialogsHelper.showError("Erro ao recalcular os lancamentoss gerenciais!");
		}

	    }

	    if (achou) {
		try {
		    currentObject = Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAONotaFiscalPropria(), vo.getIdentificador());
		    currentObjectToScreen();

		    DialogsHelper.showInfo("Lancamento gerenciais recalculados com sucesso!");

		} catch (ExceptionService ex) {
		    Logger.getLogger(NotaFiscalPropriaFrame.class.getName()).log(Level.SEVERE, null, ex);

		}
	    }
	}
    }

    private OpcoesContabeisBaixaTitulos getOpcoesContabeisBaixaTitulos(ClassificacaoClientes classificacaoClientes) throws ExceptionObjectNotFound {
	ServiceOpcoesContabeisBaixaTitulosImpl serviceOpcoesContabeisBaixaTitulosImpl = (ServiceOpcoesContabeisBaixaTitulosImpl) Context.get(ServiceOpcoesContabeisBaixaTitulosImpl.class);
	OpcoesContabeisBaixaTitulos found = serviceOpcoesContabeisBaixaTitulosImpl.findOpcoesContabeisBaixaTituloPorClassificacaoCliente(classificacaoClientes);
	if (found == null) {
	    throw new ExceptionObjectNotFound(new ExcepCodeDetail("E.ERP.0051.001", new Object[]{classificacaoClientes}));
	}
	return found;
    }

    private void alterarCaixa() {
	try {
	    NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
	    if (nf == null) {
		return;
	    }
	    if (!MenuDispatcher.canEdit(this.getClass().getCanonicalName())) {
		DialogsHelper.showInfo("Voce deve ter permissoes de edicao para realizar esta operacao. Verifique seu grupo de usuarios.");
		return;
	    }
	    DialogsHelper.showInfo("Tenha muito cuidado ao alterar um documento de caixa.");
	    NFCeControleCaixa controle = (NFCeControleCaixa) finder(CoreDAOFactory.getInstance().getDAONFCeControleCaixa());

	    if ((controle == null)
		    && (DialogsHelper.showQuestion("Voce nao selecionou nenhum controle de caixa. Se continuar o documento sera desvinculado e nao ficara vinculado a nenhum caixa. Deseja continuar?") != 0)) {
		return;
	    }
	    if ((controle != null) && (ToolMethods.isEquals(controle.getRealizado(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())))) {
		DialogsHelper.showInfo("Caixa selecionado, para onde o documento sera vinculado, nao pode estar com status realizado. Reabra-o para continuar.");
		return;
	    }
	    if ((nf.getNfceControleCaixa() != null) && (ToolMethods.isEquals(nf.getNfceControleCaixa().getRealizado(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())))) {
		DialogsHelper.showInfo("Caixa atualmente vinculado a NFCe, nao pode estar com status realizado. Reabra-o para continuar.");
		return;
	    }
	    nf.setNfceControleCaixa(controle);
	    currentObject = Service.simpleSave(getDAO(), nf);
	    callCurrentObjectToScreen();
	    DialogsHelper.showInfo("Processo concluido.");
	} catch (ExceptionService ex) {
	    logger.error(ex);
	    DialogsHelper.showError("Erro ao realizar a vinculacao: \n" + ex.getMessage());
	}
    }

    private void alterarClienteAndRecalcularItens() {

	try {
	    NotaFiscalPropria nf = getScreenToCurrentObject();

	    UnidadeFatCliente unid = ClienteUtilities.findUnidadeFatClienteValidada(null);

	    if (unid != null && !ToolMethods.isEquals(nf.getUnidadeFatCliente(), unid)) {
		if (validarClienteFinanceiro(null, unid)) {
		    Cliente cliente = unid.getCliente();
		    nf.setUnidadeFatCliente(unid);

		    if (cliente != null && cliente.getFaturamento().getTipoFrete() != null) {
			nf.getDadosTransNfPropria().setTipoFrete(cliente.getFaturamento().getTipoFrete());
		    }
		    if (cliente != null && cliente.getFaturamento().getTransportadora() != null) {
			nf.getDadosTransNfPropria().setTransportador(cliente.getFaturamento().getTransportadora());
		    }

		    nf.setRepresentante(cliente.getFaturamento().getRepresentante());
		    nf.setFaturadoSuframa(cliente.getPessoa().getComplemento().getHabilitarSuframa());
		    nf.setInscricaoSuframa(cliente.getPessoa().getComplemento().getSuframa());
		    nf.setContribuinteEstado(unid.getPessoa().getComplemento().getContribuinteEstado());
		    nf.setIndicadorConsumidorFinal(unid.getCliente().getFaturamento().getTipoConsumidor());
		    nf.setCategoriaPessoa(unidadeFatCliente.getCategoriaPessoa());
		    this.getPnlItensNota().setCategoriaPessoa(unidadeFatCliente.getCategoriaPessoa());

		    currentObject = new HelperNotaPropria().alterarClienteAndRecalcularItens(nf);

		    currentObjectToScreen();
		    recalcularImpostos();
		} else {
		    clearCliente();
		}

	    }

	} catch (ClienteImaVencidoException | ClienteNotFoundException | ExceptionService | ClienteNotActiveException ex) {
	    logger.error(ex.getClass(), ex);
	    DialogsHelper.showError(ex.getMessage());
	} catch (Exception ex) {
	    logger.error(ex.getClass(), ex);
	    DialogsHelper.showError(ex.getMessage());
	}

    }

    private Boolean validarFinanceiroPedido(NotaFiscalPropria vo) {

	if (vo.getExpedicao() != null && vo.getExpedicao().getPedido() != null
		&& !ToolMethods.isEquals(vo.getExpedicao().getPedido().getSituacaoPedido().getGerarFinanceiroNFCe(),
		Short.valueOf(EnumConstGeracaoTitulosPreVendaPedido.NAO_GERAR_TITULOS.getValue()))) {
	    return false;
	}

	return true;
    }

    public void habilitaDesabilitaChcNotaManualSemInterf(boolean habilitado) {
	chcNotaManualSemInterf.setEnabled(habilitado);
    }

    private void habilitaDesabilitaDescontoInformado() {
	if (rdbDescontoPercentual.isSelected()) {
	    txtPercDescontoInf.setEnabled(true);
	    lblPercDesconto.setEnabled(true);
	    txtVlrDescontoInf.setEnabled(false);
	    lblVlrDesconto.setEnabled(false);
	} else {
	    txtPercDescontoInf.setEnabled(false);
	    lblPercDesconto.setEnabled(false);
	    txtVlrDescontoInf.setEnabled(true);
	    lblVlrDesconto.setEnabled(true);
	}
    }

    private void habilitaDesabilitaFreteInformado() {
	if (rdbFretePercentual.isSelected()) {
	    txtPercFreteInf.setEnabled(true);
	    lblPercFrete.setEnabled(true);
	    txtVlrFreteInf.setEnabled(false);
	    lblVlrFrete.setEnabled(false);
	} else {
	    txtPercFreteInf.setEnabled(false);
	    lblPercFrete.setEnabled(false);
	    txtVlrFreteInf.setEnabled(true);
	    lblVlrFrete.setEnabled(true);
	}
    }

    private void habilitaDesabilitaSeguroInformado() {
	if (rdbSeguroPercentual.isSelected()) {
	    txtPercSeguroInf.setEnabled(true);
	    lblPercSeguro.setEnabled(true);
	    txtVlrSeguroInf.setEnabled(false);
	    lblVlrSeguro.setEnabled(false);
	} else {
	    txtPercSeguroInf.setEnabled(false);
	    lblPercSeguro.setEnabled(false);
	    txtVlrSeguroInf.setEnabled(true);
	    lblVlrSeguro.setEnabled(true);
	}
    }

    private void habilitaDesabilitaDespAcessoriaInformado() {
	if (rdbDespAcessPercentual.isSelected()) {
	    txtPercDespAcessoriaInf.setEnabled(true);
	    lblPercDespAcess.setEnabled(true);
	    txtVlrDespAcessoriaInf.setEnabled(false);
	    lblVlrDespAcess.setEnabled(false);
	} else {
	    txtPercDespAcessoriaInf.setEnabled(false);
	    lblPercDespAcess.setEnabled(false);
	    txtVlrDespAcessoriaInf.setEnabled(true);
	    lblVlrDespAcess.setEnabled(true);
	}
    }

    public void visualizarNFE(NotaFiscalPropria nota) {
	currentObject = nota;
	currentObjectToScreen();
	ManageComponents.manageComponentsState(MainFrame.getInstance().getBodyPanel(), 0, 3);
	callCurrentObjectToScreen();
    }

    private void alterarDadosRastreabilidade() {


	if (getCurrentState() == 0) {

	    NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

	    if (vo == null) {
		DialogsHelper.showError("Primeiro, selecione uma Nota Fiscall!");
		return;
	    }

	    if (EnumConstNFeStatus.isStatusAutorizada(vo.getStatus().intValue())) {
		DialogsHelper.showError("A Nota Fiscal selecionada ja esta autorizada!");
		return;
	    }

	    boolean achou = false;

	    for (ItemNotaFiscalPropria i : vo.getItensNotaPropria()) {
		if ((!ToolMethods.isNull(i.getProduto().getTipoMedicamento()) && ToolMethods.isAffirmative(i.getProduto().getLoteUnico()))) {
		    achou = true;
		    break;
		}
	    }

	    if (achou) {
		Object o = AlterarRastreabilidadeFrame.showDialog(vo);

		NotaFiscalPropria n = (NotaFiscalPropria) o;

		if (n != null) {
		    currentObjectToScreen();
		}

	    } else {
		DialogsHelper.showInfo("Essa operacao sera realizada se houver produtos de medicamentos e com lotes unicos!");
		return;
	    }

	} else {
	    DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
	}
    }

    public void habilitarCamposTitulo() {
	if ((getCurrentState() == 2) || (getCurrentState() == 1)) {
	    if ((!this.chcAlterarTituloPedido.isSelected()) && (!StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE().equals(Short.valueOf((short) 0)))) {
		this.btnGerarTitulos.setVisible(false);
		this.btnAdicionarPagamento.setVisible(false);
		this.btnAdicionarPagamento1.setVisible(false);
		this.btnSetarTitulosDataFixa.setVisible(false);
		this.btnExcluirPagamento.setVisible(false);
		this.chcAlterarTituloPedido.setEnabled(false);
	    } else {
		this.btnGerarTitulos.setVisible(true);
		this.btnAdicionarPagamento.setVisible(true);
		this.btnAdicionarPagamento1.setVisible(true);
		this.btnSetarTitulosDataFixa.setVisible(true);
		this.btnExcluirPagamento.setVisible(true);
		this.chcAlterarTituloPedido.setEnabled(false);
		if (currentObject != null) {
		    NotaFiscalPropria vo = (NotaFiscalPropria) this.currentObject;
		    vo.setAlterarTituloPedido(Short.valueOf((short) 1));
		}
	    }
	}
    }

    private void cmbIndicadorPresencaItemStateChanged() {
	getPnlItensNota().setIndicadorPresencaConsumidor((EnumConstNFeIndicadorPresConsumidor) cmbIndicadorPresenca.getSelectedItem());
    }

    private void atualizarInfoAdItemSistema(List itens) {
	for (Object it : itens) {
	    ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) it;
	    new HelperItemNotaPropria().buildAndSetInfAdItemSistema(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf(), i,
		    StaticObjects.getOpcoesFaturamento());
	}
    }

    private void atualizarValoresLancContTitulos(NotaFiscalPropria vo) {
	for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
	    for (Titulo t : i.getTitulos()) {
		if (ToolMethods.isNotNull(t.getLoteAdLancamentos())) {
		    for (Lancamento l : t.getLoteAdLancamentos().getLancamentos()) {
			l.setValor(t.getValor());
		    }
		}
	    }
	}
    }

    private void initTableDadosReceituario() {
	tblReceitasAgronomica.setModel(new DadosRecAgroTableModel(new ArrayList<>()));
	tblReceitasAgronomica.setColumnModel(new DadosRecAgroColumnModel());
	tblReceitasAgronomica.setReadWrite();
    }

    private void adicionarDadosReceituario() {
	DadosRecAgrNfPropria d = new DadosRecAgrNfPropria();
	tblReceitasAgronomica.addRow(d);
    }

    private void removerDadosReceituario() {
	tblReceitasAgronomica.deleteSelectedRowsFromStandardTableModel(true);
    }

    public contato.swing.ContatoPanel getPnlTitulos() {
	return pnlTitulos;
    }

    public void setPnlTitulos(contato.swing.ContatoPanel pnlTitulos) {
	this.pnlTitulos = pnlTitulos;
    }

    public contato.swing.ContatoPanel getPnlTotalizadores() {
	return pnlTotalizadores;
    }

    public void setPnlTotalizadores(contato.swing.ContatoPanel pnlTotalizadores) {
	this.pnlTotalizadores = pnlTotalizadores;
    }

    public contato.swing.ContatoPanel getPnlDados() {
	return pnlDados;
    }

    public void setPnlDados(contato.swing.ContatoPanel pnlDados) {
	this.pnlDados = pnlDados;
    }

}

package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstTipoGuiaTransitoProdPrim;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.unidadefederativa.ServiceUnidadeFederativaImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.condicoespagamento.CondicoesPagamentoFrame;
import mentor.gui.frame.dadosbasicos.meiopagamento.MeioPagamentoFrame;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.OpcoesFaturamentoFrame;
import mentor.gui.frame.dadosbasicos.tipofrete.TipoFreteFrame;
import mentor.gui.frame.fiscal.livrofiscal.LivroFiscalFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);

    private LivroFiscalFrame pnlLivrosFiscais = new LivroFiscalFrame();

    private ContatoButton btnAdicionarAutXML;
    private ContatoButton btnAdicionarNotaCtrc;
    private ContatoButton btnAdicionarPagamento;
    private ContatoButton btnAdicionarReceituario;
    protected ContatoSearchButton btnAlterarCliente;
    private ContatoButton btnAtualizarObs;
    private ContatoButton btnCarregarEventos;
    private ContatoButton btnCarregarItensConversao;
    private ContatoButton btnConfimarItensConversao;
    private ContatoButton btnConsultarNota;
    private ContatoButton btnExcluirPagamento;
    private ContatoButton btnGerarAjustesManuais;
    private ContatoButton btnGerarTitulos;
    protected ContatoSearchButton btnPesquisarCliente;
    private ContatoButton btnPesquisarTicketFiscal;
    protected ContatoSearchButton btnPesquisarTransportador;
    protected ContatoSearchButton btnRecarregarCliente;
    private ContatoDeleteButton btnRemoverAutDownXML;
    private ContatoButton btnRemoverNotaCtrc;
    private ContatoButton btnRemoverReceituario;
    private ContatoButton btnRemoverTicketFiscal;
    protected ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbMeioPagamento;
    protected ContatoComboBox cmbSituacaoDocumento;
    protected ContatoComboBox cmbTipoGuia;
    private ContatoComboBox cmbUFEmbarque;
    private ContatoComboBox cmbUfGuia;
    private ContatoRadioButton rdbConsFinalNao;
    private ContatoRadioButton rdbConsFinalSim;
    private ContatoRadioButton rdbConversaoExcluir;
    private ContatoRadioButton rdbConversaoOpcoesFaturamentoCliente;
    private ContatoRadioButton rdbConversaoProduto;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbDespAcessValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoTable tblNotaTerceirosCtrc;

    private List getItensNota(NotaFiscalPropria vo) {
        if (getPnlItensNota().getList() == null) {
            return new ArrayList<>();
        }
        int j = 1;
        for (Object o : getPnlItensNota().getList()) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
            i.setNotaFiscalPropria(vo);
            i.setNumeroItem(j);
            double qtdTotal = 0;
            for (Object ob : i.getGradesNotaFiscalPropria()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) ob;
                g.setDataEntradaSaida(vo.getDataEmissaoNota());
                g.setItemNotaFiscalPropria(i);
                qtdTotal += g.getQuantidade();
                if (g.getEstoqueTerceiros() != null) {
                    g.getEstoqueTerceiros().setData(vo.getDataEmissaoNota());
                    g.getEstoqueTerceiros().setEmpresa(vo.getEmpresa());
                    g.getEstoqueTerceiros().setNaturezaOperacao(vo.getNaturezaOperacao());
                }
                g.setEmpresa(vo.getEmpresa());
                g.setCentroEstoque(i.getCentroEstoque());
                g.setFatorConversao(i.getFatorConversao());
                g.setEntradaSaida(vo.getNaturezaOperacao().getEntradaSaida());
            }
            i.setQuantidadeTotal(qtdTotal);
            j++;
        }
        return getPnlItensNota().getList();
    }

    private List getTitulos(List<Titulo> titulos) {
        int j = 1;
        for (Object o : titulos) {
            Titulo t = (Titulo) o;
            t.setDataEntradaSaida(t.getDataEmissao());
            for (LancamentoCtbGerencial lc : t.getLancCtbGerencial()) {
                lc.setDataPrevista(t.getDataVencimento());
                lc.setDataCadastro(t.getDataCompetencia());
            }
        }
        return titulos;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getNotaFiscalPropriaDAO();
    }

    @Override
    public void getFirstFocus() {
        if (getCurrentState() == 1) {
            cmbSituacaoDocumento.requestFocus();
        } else {
            getCmbNaturezaOperacao().requestFocus();
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        List objects = null;
        try {
            objects = NaturezaOperacaoUtilities.procurarNatOpFatSaidaEntAtiva(StaticObjects.getLogedEmpresa());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Operacao." + ex.getMessage());
        }

        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class).setTexto("Primeiro, cadastre as Naturezas de Operacao"));
        }
        getCmbNaturezaOperacao().setModel(new DefaultComboBoxModel(objects.toArray()));

        try {
            getCmbSituacaoDocumento().setModel(new DefaultComboBoxModel(getSitDocumentos()));
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Situacoes de documento." + ex.getMessage());
        }
        try {
            objects = ((ServiceCondicoesPagamentoImpl) ConfApplicationContext.getBean(ServiceCondicoesPagamentoImpl.class)).getCondicoesPagamentoSaida();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Condicoes de Pagamento." + ex.getMessage());
        }
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(CondicoesPagamentoFrame.class).setTexto("Primeiro, cadastre as Condicoes de Pagamento."));
        }
        cmbCondicoesPagamento.setModel(new DefaultComboBoxModel(objects.toArray()));
        if (StaticObjects.getOpcoesFaturamento() == null) {
            throw new FrameDependenceException(new LinkClass(OpcoesFaturamentoFrame.class).setTexto("Primeiro cadastre a Opcoes do Faturamento."));
        }

        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOTipoFrete());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os Tipos de Frete." + e.getMessage());
        }
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(TipoFreteFrame.class).setTexto("Primeiro cadastre os Tipos de Frete"));
        }
        DefaultComboBoxModel model = new DefaultComboBoxModel(objects.toArray());

        getCmbTipoFrete().setModel(model);
        // IBGE country code for Brazil
        objects = getBean(ServiceUnidadeFederativaImpl.class).getUFsOrdenadasByCodIbgePais("1058");
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(TipoFreteFrame.class).setTexto("Primeiro cadastre as Unidades Federativas"));
        }
        model = new DefaultComboBoxModel(objects.toArray());
        cmbUFEmbarque.setModel(model);

        objects = ((ServiceMeioPagamentoImpl) Context.get(ServiceMeioPagamentoImpl.class)).getAllAtivos();
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(MeioPagamentoFrame.class).setTexto("Primeiro cadastre os Meios de Pagamento."));
        }
        model = new DefaultComboBoxModel(objects.toArray());
        cmbMeioPagamento.setModel(model);

        objects = Arrays.asList(EnumConstTipoGuiaTransitoProdPrim.values());
        cmbTipoGuia.setModel(new DefaultComboBoxModel(objects.toArray()));
        objects = getBean(ServiceUnidadeFederativaImpl.class).getUFsOrdenadasByPais(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf().getPais().getIdentificador());
        cmbUfGuia.setModel(new DefaultComboBoxModel(objects.toArray()));
        getPnlItensNota().afterShow();
        pnlLivrosFiscais.afterShow();
        cmbIndicadorPresenca.setModel(new DefaultComboBoxModel(EnumConstNFeIndicadorPresConsumidor.values()));
        cmbIndicadorIntermediador.setModel(new DefaultComboBoxModel(EnumConstNFeIndIntermediador.values()));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarTransportador)) {
            findTranportador(null);
        } else if (e.getSource().equals(btnGerarTitulos)) {
            gerarTitulos();
        } else if (e.getSource().equals(btnAdicionarPagamento)) {
            adicionarPagamento();
        } else if (e.getSource().equals(btnExcluirPagamento)) {
            excluirPagamento();
        } else if (e.getSource().equals(btnPesquisarCliente)) {
            findCliente(null);
        } else if (e.getSource().equals(btnConsultarNota)) {
            consultarNota();
        } else if ((e.getSource().equals(rdbConsFinalNao)) || (e.getSource().equals(rdbConsFinalSim))) {
            setConsumidorFinal();
        } else if (e.getSource().equals(btnCarregarEventos)) {
            carregarEventos();
        } else if (e.getSource().equals(btnRecarregarCliente)) {
            recalcularImpostos();
        } else if (e.getSource().equals(btnAdicionarAutXML)) {
            adicionarAutXML();
        } else if (e.getSource().equals(btnRemoverAutDownXML)) {
            removerAutXML();
        } else if (e.getSource().equals(btnPesquisarTicketFiscal)) {
            adicionarTicketFiscal();
        } else if (e.getSource().equals(btnRemoverTicketFiscal)) {
            removerTicketFiscal();
        } else if (e.getSource().equals(btnAtualizarObs)) {
            gerarObsPedidoTicket();
            atualizarObservacoes(true);
        } else if (e.getSource().equals(btnCarregarItensConversao)) {
            carregarItensConversao();
        } else if (e.getSource().equals(btnConfimarItensConversao)) {
            confirmarItensConversao();
        } else if (e.getSource().equals(rdbConversaoProduto)) {
            selecionarItensConversao();
        } else if (e.getSource().equals(rdbConversaoOpcoesFaturamentoCliente)) {
            selecionarItensConversaoOpcoesFaturamentoCliente();
        } else if (e.getSource().equals(rdbConversaoExcluir)) {
            removerItensConversaoUnidTributadaComercial();
        } else if (e.getSource().equals(btnRemoverNotaCtrc)) {
            tblNotaTerceirosCtrc.deleteSelectedRowsFromStandardTableModel();
        } else if (e.getSource().equals(btnAdicionarNotaCtrc)) {
            adicionarNotaCtrc();
        } else if (e.getSource().equals(btnAlterarCliente)) {
            alterarClienteAndRecalcularItens();
        } else if ((e.getSource().equals(rdbDescontoPercentual)) || (e.getSource().equals(rdbDescontoValor))) {
            habilitaDesabilitaDescontoInformado();
        } else if ((e.getSource().equals(rdbFretePercentual)) || (e.getSource().equals(rdbFreteValor))) {
            habilitaDesabilitaFreteInformado();
        } else if ((e.getSource().equals(rdbSeguroPercentual)) || (e.getSource().equals(rdbSeguroValor))) {
            habilitaDesabilitaSeguroInformado();
        } else if ((e.getSource().equals(rdbDespAcessPercentual)) || (e.getSource().equals(rdbDespAcessValor))) {
            habilitaDesabilitaDespAcessoriaInformado();
        } else if (e.getSource().equals(btnAdicionarReceituario)) {
            adicionarDadosReceituario();
        } else if (e.getSource().equals(btnRemoverReceituario)) {
            removerDadosReceituario();
        } else if (isEquals(e.getSource(), btnGerarAjustesManuais)) {
            gerarAjustesManuais();
        }
    }

    @Override
    public void deleteAction() throws ExceptionService {
        NotaFiscalPropria vo = (NotaFiscalPropria) this.currentObject;
        if (vo.getModeloDocFiscal().getCodigo().equals("55")) {
            String senhaMaster = DialogsHelper.showInputPassword("Informe a senha master para excluir a nota!");
            String senha = "SENHA_MASTER_PLACEHOLDER";
            if ((senhaMaster == null) || (!senhaMaster.equals(senha))) {
                throw new ExceptionService("Voce nao tem permissao para excluir notas por esse recurso. Utilize o recurso de exclusao de notas proprias.");
            }
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("vo", currentObject);
            cq.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
            ServiceFactory.getServiceNotaFiscalPropria().execute(cq, "deletarNota");
        } else {
            super.deleteAction();
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBeforeSave(true);
    }

}

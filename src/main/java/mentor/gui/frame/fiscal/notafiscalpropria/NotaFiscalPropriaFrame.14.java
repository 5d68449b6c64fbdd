package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFe;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFeTipo;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropriaFreteCtrc;
import com.touchcomp.basementor.model.vo.ObservacaoIntFiscalNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObservacaoNotaPropria;
import com.touchcomp.basementor.model.vo.PedidoComercio;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoNFe;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperNotaPropria;
import com.touchcomp.basementorspringcontext.Context;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoColumnModel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.NotaPropriaCtrcColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.NotaPropriaCtrcTableModel;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.CoreUtilityFactory;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass,
        ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private FinalidadeEmNFe finalidadeEmissaoNFe;
    private FinalidadeEmNFeTipo finalidadeEmissaoNFeTipo;
    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);
    private VersaoNFe versaoNfe;
    private ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota = new ObservacaoNotaFiscalPropriaFrame();
    private ObservacaoIntFiscalNotaFiscalPropriaFrame pnlObservacaoIntFisco = new ObservacaoIntFiscalNotaFiscalPropriaFrame();
    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);

    protected ContatoComboBox cmbCondicoesPagamento;

    protected ContatoComboBox cmbNaturezaOperacao;

    protected ContatoComboBox cmbPeriodoTipoEmissao;

    protected ContatoComboBox cmbSituacaoDocumento;
    private ContatoLabel lblParcelas;

    private ContatoTable tblLancamentoCtbGerencial;
    private ContatoTable tblLancamentos;
    private ContatoTable tblNotaTerceirosCtrc;
    private ContatoTable tblTitulos;

    protected ContatoTextField txtChaveNFE;
    protected ContatoIntegerTextField txtCodChaveAcesso;
    private ContatoTextField txtFinalidadeEmissao;
    private ContatoTextField txtFinalidadeEmissaoTipo;

    private ContatoTextField txtModeloDocFiscal;

    protected ContatoIntegerTextField txtNrNota;
    private ContatoTextField txtParcelas;
    protected ContatoTextField txtSerieNota;
    private ContatoTextField txtVersaoNFe;

    private ContatoDoubleTextField txtVrFreteCtrcInf;

    private void enableDisableCondMutante(boolean b, CondicoesPagamento cp) {
        txtParcelas.setEnabled(b);
        lblParcelas.setEnabled(b);
        if ((cp != null) && (cp.getMutanteFixa() != null) && (cp.getMutanteFixa() == EnumConstantsMentorSimNao.SIM.getValue())) {
            txtParcelas.setEnabled(false);
            txtParcelas.setText(cp.getParcelasMutante());
        } else {
            txtParcelas.clear();
        }
    }

    private void cmbSituacaoDocumentoItemStateChanged() {
        pnlItensNota.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem());
    }

    private boolean findBloqueioNotaPropria(Date dataEmissao, Empresa empresa) {
        List bloqueio = null;
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getBloqueioNotaFiscalPropriaDAO().getVOClass());
            b.and().greaterEqual("dataFinal", dataEmissao);
            b.and().equal("empresa", empresa);
            bloqueio = Service.executeSearch(b);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar por Bloqueio de Notas Fiscais Proprias.");
        }
        if ((bloqueio != null) && (!bloqueio.isEmpty())) {
            return false;
        }
        return true;
    }

    private void naturezaOperacaoStateChanged() {
        NaturezaOperacao nat = (NaturezaOperacao) getCmbNaturezaOperacao().getSelectedItem();
        getPnlItensNota().setNaturezaOperacao((NaturezaOperacao) getCmbNaturezaOperacao().getSelectedItem());
        txtFinalidadeEmissao.clear();
        txtFinalidadeEmissaoTipo.clear();
        finalidadeEmissaoNFe = null;
        finalidadeEmissaoNFeTipo = null;
        if (nat != null) {
            txtModeloDocFiscal.setText(nat.getModeloDocFiscal().getDescricao());
            if ((txtSerieNota.getText() == null) || (txtSerieNota.getText().trim().length() <= 0)
                    || (Integer.valueOf(txtSerieNota.getText()) <= 0)) {
                String serie = Context.get(HelperNaturezaOperacao.class).build(nat).getSerie(StaticObjects.getLogedEmpresa());
                txtSerieNota.setText(serie);
            }
            finalidadeEmissaoNFe = nat.getFinalidadeEmNFe();
            finalidadeEmissaoNFeTipo = nat.getFinalidadeEmNFeTipo();
            if (finalidadeEmissaoNFe != null) {
                txtFinalidadeEmissao.setText(finalidadeEmissaoNFe.toString());
            }
            if (finalidadeEmissaoNFeTipo != null) {
                txtFinalidadeEmissaoTipo.setText(finalidadeEmissaoNFeTipo.toString());
            }
            atualizarStatusItens();
            enableSerieNr(nat);
            criarMeioPagamentoPadrao();
        }
    }

    public void enableSerieNr(NaturezaOperacao nat) {
        if ((nat.getPermitirInfSerieNota() != null) && (nat.getPermitirInfSerieNota() == EnumConstantsMentorSimNao.SIM.getValue())) {
            txtSerieNota.setEnabled(true);
            txtNrNota.setEnabled(true);
            txtChaveNFE.setEditable(true);
        } else {
            txtSerieNota.setEnabled(false);
            txtNrNota.setEnabled(false);
            txtChaveNFE.setEditable(false);
        }
    }

    private void initTableLancamentos() {
        tblLancamentos.setModel(new LancamentoTableModel(new ArrayList()));
        tblLancamentos.setColumnModel(new LancamentoColumnModel());
        tblLancamentos.setReadOnly();
    }

    private void initTableFrete() {
        tblNotaTerceirosCtrc.setModel(new NotaPropriaCtrcTableModel(new ArrayList()) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                recalcularValorTotalFreteCTRC();
            }
        });
        tblNotaTerceirosCtrc.setColumnModel(new NotaPropriaCtrcColumnModel());
        tblNotaTerceirosCtrc.setReadWrite();
    }

    private void recalcularValorTotalFreteCTRC() {
        Double valor = 0.0;
        for (Object o : tblNotaTerceirosCtrc.getObjects()) {
            NotaFiscalPropriaFreteCtrc n = (NotaFiscalPropriaFreteCtrc) o;
            valor += n.getValorFreteCtrc();
        }
        txtVrFreteCtrcInf.setDouble(valor);
        ratearValoresAcessorios();
    }

    private void createCodAleatorio() {
        txtCodChaveAcesso.setInteger(CoreUtilityFactory.getUtilityNFe().getCodAcesso(versaoNfe));
    }

    private void periodoEmissaoNFeToScreen(PeriodoEmissaoNFe periodoEmissaoNfe) {
        DefaultComboBoxModel d = new DefaultComboBoxModel();
        d.addElement(periodoEmissaoNfe);
        cmbPeriodoTipoEmissao.setModel(d);
    }

    private void versaoNFeToScreen() {
        if (versaoNfe != null) {
            txtVersaoNFe.setText(versaoNfe.getCodigo());
        }
    }

    private List<ObservacaoIntFiscalNotaFiscalPropria> getObservacoesIntFisco(NotaFiscalPropria vo) {
        for (Object o : pnlObservacaoIntFisco.getList()) {
            ObservacaoIntFiscalNotaFiscalPropria ob = (ObservacaoIntFiscalNotaFiscalPropria) o;
            ob.setNotaFiscalPropria(vo);
        }
        return pnlObservacaoIntFisco.getList();
    }

    private List<ObservacaoNotaPropria> getObservacoesNotaPropria(NotaFiscalPropria vo) {
        for (Object o : pnlObservacaoEstnota.getList()) {
            ObservacaoNotaPropria ob = (ObservacaoNotaPropria) o;
            ob.setNotaFiscalPropria(vo);
        }
        return pnlObservacaoEstnota.getList();
    }

    private Boolean verificarParcelasMutantes() {
        CondicoesPagamento condicao = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        if (condicao.getCondMutante() == EnumConstantsMentorSimNao.SIM.getValue()) {
            if (!verificarTextoCondMutante(txtParcelas.getText())) {
                DialogsHelper.showInfo("Condicao invalida!");
                txtParcelas.clear();
                txtParcelas.requestFocus();
            }
            if (!getBean(HelperCondicoesPagamento.class).validaNrDiasMedios(condicao, txtParcelas.getText())) {
                DialogsHelper.showInfo("numero maximo de dias medios deve ser menor ou igual a "
                        + condicao.getNrMaximoDiasMedios().toString());
                txtParcelas.requestFocus();
                return false;
            }
            criarMeioPagamentoPadrao();
            return true;
        }
        criarMeioPagamentoPadrao();
        return true;
    }

    private void btnGerarLivrosActionPerformed() {
        gerarAtualizarLivros();
    }

    private void gerarAtualizarLivros() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        SituacaoDocumento sitDoc = (SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem();
        if (nat != null) {
            getPnlLivrosFiscais().criarLivrosFiscaisNotaFiscalPropria(getPnlItensNota().getList(), nat.getModeloDocFiscal(), sitDoc);
        }
    }

    private SituacaoDocumento getSituacaoDocumentoRegular() {
        try {
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("codigo", "00");
            return (SituacaoDocumento) CoreServiceFactory.getServiceSituacaoDocumento().execute(cq, "getSituacaoDocumento");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as situacoes de documento.");
        }
        return null;
    }

    private void atualizarPeriodosEmissao(PeriodoEmissaoNFe periodo) {
        try {
            PeriodoEmissaoNFe ativo = getPeriodoEmissaoAtivo();
            if (!ativo.equals(periodo)) {
                addPeriodoToCmb(ativo);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os periodos de emissao.");
        }
    }

    private PeriodoEmissaoNFe getPeriodoEmissaoAtivo() throws ExceptionService {
        return (PeriodoEmissaoNFe) CoreServiceFactory.getServicePeriodoEmissaoNFe().execute(
                CoreRequestContext.newInstance().setAttribute("empresa", StaticObjects.getLogedEmpresa()),
                "findPeriodoEmissaoNFeAtivo");
    }

    private void addPeriodoToCmb(PeriodoEmissaoNFe periodoEmissaoNFe) {
        DefaultComboBoxModel d = (DefaultComboBoxModel) cmbPeriodoTipoEmissao.getModel();
        if (d.getIndexOf(periodoEmissaoNFe) < 0) {
            d.addElement(periodoEmissaoNFe);
        }
    }

    private void btnNovoLancGerActionPerformed() {
        Titulo t = (Titulo) tblTitulos.getSelectedObject();
        if (t != null) {
            LancamentoCtbGerencial l = Context.get(HelperLancamentoCtbGerencial.class).newLancamentoCtbGerencial(null, t.getDataEmissao(),
                    t.getDataCompetencia(),
                    (isEquals(t.getPagRec(), (short) 1)) ? EnumLancamentoCTBGerencial.CREDITO.getValue()
                    : EnumLancamentoCTBGerencial.DEBITO.getValue(), t.getEmpresa(), EnumConstantsMentorSimNao.NAO.getValue(),
                    t.getObservacao(), null, EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(),
                    EnumTipoLancamentoCTBGerencial.COMPETENCIA.getValue(), null, null, null);

            if (t.getLancCtbGerencial() == null) {
                t.setLancCtbGerencial(new ArrayList());
            }
            t.getLancCtbGerencial().add(l);
            tblLancamentoCtbGerencial.addRows(t.getLancCtbGerencial(), false);
        } else {
            DialogsHelper.showError("Primeiro selecione um titulo.");
        }
    }

    private void btnRemoverLancActionPerformed() {
        tblLancamentoCtbGerencial.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void atualizarMovEstoque() {
        try {
            int op = DialogsHelper.showQuestion("Informe sim para movimentar estoque e nao para nao movimentar estoque.");
            if (op == JOptionPane.YES_OPTION) {
                setarMovimentaEstoque(EnumConstantsMentorSimNao.SIM.getValue());
            } else {
                setarMovimentaEstoque(EnumConstantsMentorSimNao.NAO.getValue());
            }

            confirmAction();
            callCurrentObjectToScreen();
            DialogsHelper.showInfo("Operacao realizada com sucesso. Salve a nota para efetivar a operacao.");
            pnlItensNota.first();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao atualizar o status da nota.\n" + ex.getMessage());
        }
    }

    private void setarMovimentaEstoque(short movEstoque) {
        for (Object o : pnlItensNota.getList()) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
            for (Object ob : i.getGradesNotaFiscalPropria()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) ob;
                g.setMovimentacaoFisica(movEstoque);
            }
        }
    }

    private void desacoplarNotaPedido() {
        NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
        if ((nf == null) || (nf.getExpedicao() == null)) {
            return;
        }
        if (StaticObjects.getOpcoesFaturamento().getSituacaoPedDesacoplar() == null) {
            DialogsHelper.showInfo("Informe a situacao de pedidos quando o mesmo é desvinculado da NF.");
            return;
        }
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("notaFiscal", nf);
        cq.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
        try {
            currentObject = CoreServiceFactory.getServiceNotaFiscalPropriaCore().execute(cq, "desacoplarNotaPedido");
            callCurrentObjectToScreen();
            DialogsHelper.showInfo("Operacao realizada com sucesso.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao atualizar a nota.");
        }
    }

    private void desacoplarNotaPedidoComercio() {
        NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
        if (nf.getPedidosComercio() != null) {
            for (PedidoComercio p : nf.getPedidosComercio()) {
                p.setNotaFiscalPropria(null);
            }
            try {
                Service.saveOrUpdateCollection(nf.getPedidosComercio());
                currentObject = Service.simpleFindByPrimaryKey(getDAO(), nf.getIdentificador());
                callCurrentObjectToScreen();
                DialogsHelper.showInfo("Operacao realizada com sucesso.");
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao atualizar a nota.");
            }
        }
    }

    private void desativarOpcaoNotaEnviada() {
        if (currentObject == null) {
            DialogsHelper.showError("Primeiro, selecione uma nota");
            return;
        }
        if (getCurrentState() == 0) {
            desativarNotaEnviada();
        } else {
            DialogsHelper.showInfo("O estado atual da tela nao permite esta operacao.");
            return;
        }
    }

    private void desativarNotaEnviada() {
        if (DialogsHelper.showQuestion("Atenção! Soemnte retire o status de enviada se tiver certeza "
                + "que nao foi concretizado o envio da nota. Quando a receita passa por problemas a mesma"
                + " nao retorna o status da nota, mas a processa e a autoriza assim que os problemas se estabilizam. "
                + "Caso acontecaa este problema, a solucao somente podera ser realizada pelos consultores da Acme Software e "
                + "estara passivel de cobranca adicional. Clique em sim para continuar") == JOptionPane.YES_OPTION) {
            NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
            if (!Context.get(HelperNotaPropria.class).isStatusAutorizada(nf)) {
                nf.setEnviadoReceita(EnumConstantsMentorSimNao.NAO.getValue());
                nf.setStatus((short) 0);
                currentObject = nf;
                callCurrentObjectToScreen();
                DialogsHelper.showInfo("Nota atualizada com sucesso.");
            }
        }
    }
}

package mentor.gui.frame.fiscal.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.AliquotaSt;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.LancCtoItemNota;
import com.touchcomp.basementor.model.vo.LancCtoSaidaItemNota;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalICMSSTItem;
import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaRequisicao;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao.ExceptionParamCtbRequisicao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.centroestoque.HelperCentroEstoque;
import com.touchcomp.basementorservice.service.impl.naturezarequisicao.ServiceNaturezaRequisicaoImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoToolbarItens;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.List;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalpropria.DepurarEstoqueTerceirosFrame;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.CoreUtilityFactory;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private Produto produto;
    private static final TLogger logger = TLogger.get(ItemNotaTerceirosFrame.class);
    private PlanoContaGerencial planoContaGerencial;
    private Date dataMovimento;
    private UnidadeFederativa ufPrestacao;
    private UnidadeFederativa ufPrestacaoOrigem;
    private ContatoCheckBox chcInfValorAgregado;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarSeguro;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoToolbarItens contatoToolbarItens1;
    private SearchEntityFrame pnlCentroEstoque;
    private ContatoPanel pnlDescontos;
    private ContatoPanel pnlSeguro;
    private ContatoRadioButton rdbGerarTitulo;
    private ContatoRadioButton rdbNaoGerarFinanceiro;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtValorAgregado;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtVrCofins;
    private ContatoDoubleTextField txtVrCofinsST;
    private ContatoDoubleTextField txtVrPis;
    private ContatoDoubleTextField txtVrPisST;

    //Definição do Centro de Estoque;
    private void setarCentroEstoque() {
        CentroEstoque cc = ((HelperCentroEstoque) ConfApplicationContext.getBean(HelperCentroEstoque.class)).getCentroEstoque(
                StaticObjects.getOpcoesEstoque(false),
                StaticObjects.getLogedEmpresa(),
                produto,
                StaticObjects.getUsuario(),
                (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(),
                getUnidadeFatFornecedor(),
                getPessoaParceiro());

        if (contatoToolbarItens1.getState() != 1) {
            pnlCentroEstoque.setCurrentObject(cc);
            pnlCentroEstoque.currentObjectToScreen();
        }

    }

    private NaturezaRequisicao getNaturezaRequisicao() {
        try {

            ServiceNaturezaRequisicaoImpl service = (ServiceNaturezaRequisicaoImpl) ConfApplicationContext.getBean(ServiceNaturezaRequisicaoImpl.class);
            return service.getFirstOrThrow(getProduto(), getLoggedEmpresa());
        } catch (ExceptionParamCtbRequisicao ex) {
            logger.error(ex.getClass(), ex);
        }

        return null;
    }

    private void enablePisCofins(boolean selected) {
        txtAliquotaPis.setEnabled(selected);
        txtAliquotaCofins.setEnabled(selected);
        txtVrPis.setEnabled(selected);
        txtVrPisST.setEnabled(selected);
        txtVrCofins.setEnabled(selected);
        txtVrCofinsST.setEnabled(selected);
        txtBCPis.setEnabled(selected);
        txtBCCofins.setEnabled(selected);
    }

    //Retorno aliquota ST
    private static AliquotaSt procurarAliquotaSt(CategoriaSt cat, UnidadeFederativa ufCliente) throws ExceptionCategoriaSTNotFound, ExceptionService {
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("categoriaSt", cat);
        cq.setAttribute("unidadeFederativa", ufCliente);
        AliquotaSt al = (AliquotaSt) CoreServiceFactory.getServiceAliquotaSt().execute(cq, "procurarAliquotaSt");

        if (al == null) {
            throw new ExceptionCategoriaSTNotFound("Aliquota de Substituicao Tributaria nao encontrada para a Categoria " + (cat != null ? cat.getNome() : "") + " e UF " + ufCliente.getSigla());
        }

        return al;
    }

    public UnidadeFederativa getUfPrestacao() {
        return ufPrestacao;
    }

    public void setUfPrestacao(UnidadeFederativa ufPrestacao) {
        this.ufPrestacao = ufPrestacao;
    }

    public UnidadeFederativa getUfPrestacaoOrigem() {
        return ufPrestacaoOrigem;
    }

    public void setUfPrestacaoOrigem(UnidadeFederativa ufPrestacaoOrigem) {
        this.ufPrestacaoOrigem = ufPrestacaoOrigem;
    }

    private void findComposicaoValorCusto() {
        screenToCurrentObject();
        if (isValidBeforeSave()) {
            ItemNotaTerceiros vo = (ItemNotaTerceiros) this.currentObject;

            if (vo != null) {

                StringBuilder sb = new StringBuilder();
                sb.append("\n(+) Valor Produto: " + ContatoFormatUtil.formataNumero(vo.getVrProduto(), 2));
                sb.append("\n(+) Valor Servico: " + ContatoFormatUtil.formataNumero(vo.getVrServico(), 2));
                sb.append("\n(-) Valor Desconto: " + ContatoFormatUtil.formataNumero(vo.getValorDesconto(), 2));
                sb.append("\n(+) Valor Frete: " + ContatoFormatUtil.formataNumero(vo.getValorFrete(), 2));
                sb.append("\n(+) Valor Seguro: " + ContatoFormatUtil.formataNumero(vo.getVrSeguro(), 2));
                sb.append("\n(+) Valor Despesas Acessorias: " + ContatoFormatUtil.formataNumero(vo.getValorDespAcessoria(), 2));
                sb.append("\n(+) Valor Icms ST: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIcmsSt(), 2));
                sb.append("\n(+) Valor Diferenca Aliquota: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrDifAliquota(), 2));
                sb.append("\n(+) Valor Frete CTe: " + ContatoFormatUtil.formataNumero(vo.getVrFreteCtrc(), 2));
                sb.append("\n(-) Valor Pis: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrPis(), 2));
                sb.append("\n(-) Valor Cofins: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrCofins(), 2));
                sb.append("\n(-) Valor Icms Desonerado: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIcmsDesonerado(), 2));
                sb.append("\n(-) Valor Ipi Comercio: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIpiComercio(), 2));
                sb.append("\n(+) Valor Agregado: " + ContatoFormatUtil.formataNumero(vo.getValorAgregado(), 2));
                sb.append("\n(+) Valor Custo ICMS ST: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrCustoICMSST(), 2));
                sb.append("\n(+) Valor FCP ST: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getValorFCPSt(), 2));

                if (vo.getModeloFiscal().getModeloFiscalIcms().getRecuperarTributosIcms() == 1) {
                    sb.append("\n(-) Valor Icms: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIcms(), 2));
                }

                if (vo.getModeloFiscal().getModeloFiscalIcms().getCalcularIcmsSimples() == 1) {
                    sb.append("\n(-) Valor Icms Simples: " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getValorICMSSimples(), 2));
                }
                sb.append("\n(+) Valor Ipi Observacao:   " + ContatoFormatUtil.formataNumero(vo.getItemNotaLivroFiscal().getVrIpiObservacao(), 2));

                Double valorTotalCusto = getValorTotalCusto(vo);

                sb.append("\n\nTotal: " + ContatoFormatUtil.formataNumero(valorTotalCusto, 2));
                sb.append("\nQuantidade: " + ContatoFormatUtil.formataNumero(vo.getQuantidadeTotal(), 2));
                sb.append("\nFator Conversao: " + ContatoFormatUtil.formataNumero(vo.getFatorConversao(), 2));
                sb.append("\n\nVALOR CUSTO FINAL: Total / (Quantidade * Fator Conversao): " + ContatoFormatUtil.formataNumero(valorTotalCusto / (vo.getQuantidadeTotal() * vo.getFatorConversao()), 6));
                DialogsHelper.showBigInfo(sb.toString(), "Valores que compoem Valor de Custo");

            }
        }
    }

    private Double getValorTotalCusto(ItemNotaTerceiros vo) {
        Double valorCusto = vo.getVrProduto() + vo.getVrServico() - vo.getValorDesconto() + vo.getValorFrete()
                + vo.getVrSeguro() + vo.getValorDespAcessoria() + vo.getItemNotaLivroFiscal().getVrIcmsSt()
                + vo.getItemNotaLivroFiscal().getVrDifAliquota() + vo.getVrFreteCtrc()
                - vo.getItemNotaLivroFiscal().getVrCofins() - vo.getItemNotaLivroFiscal().getVrPis()
                - vo.getItemNotaLivroFiscal().getVrIpiComercio()
                + vo.getValorAgregado() + vo.getItemNotaLivroFiscal().getVrCustoICMSST()
                + vo.getItemNotaLivroFiscal().getValorFCPSt();

        if (vo.getModeloFiscal().getModeloFiscalIcms().getIcmsDispensadoDesconto().equals((short) 2)
                || vo.getModeloFiscal().getModeloFiscalIcms().getIcmsDispensadoDesconto().equals((short) 1)) {
            valorCusto -= vo.getItemNotaLivroFiscal().getVrIcmsDesonerado();
        }

        if (vo.getModeloFiscal().getModeloFiscalIcms().getCalcularIcmsSimples() == 1) {
            valorCusto -= vo.getItemNotaLivroFiscal().getValorICMSSimples();
        }

        if (vo.getModeloFiscal().getModeloFiscalIcms().getRecuperarTributosIcms() == 1) {
            valorCusto -= vo.getItemNotaLivroFiscal().getVrIcms();
        }

        valorCusto += vo.getItemNotaLivroFiscal().getVrIpiObservacao();
        return valorCusto;
    }

    private List<LancCtoSaidaItemNota> getLancCtoGerSaida(ItemNotaTerceiros vo, List<LancCtoItemNota> lancCtoEntrada) {
        return CoreUtilityFactory.getUtilityLancamentosGerenciais().getLancCtoGerSaida(vo, lancCtoEntrada, StaticObjects.getLogedEmpresa(), this.dataMovimento);
    }

    private void depurarEstoqueTerceiros() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();

        if (nat == null) {
            DialogsHelper.showError("Primeiro, informe a Natureza de Operacao.");
            return;
        }
        if (getPessoaParceiro() == null) {
            DialogsHelper.showError("Primeiro, informe o parceiro.");
            return;
        }
        if (nat.getTipoMovimento() == null) {
            DialogsHelper.showError("Primeiro, informe o tipo de movimento no cadastro da natureza de operacao.");
            return;
        }
        if (getDataMovimento() == null) {
            DialogsHelper.showError("Primeiro, informe a data de entrada da nota.");
            return;
        }
        try {
            DepurarEstoqueTerceirosFrame.openDialog(getPessoaParceiro(), dataMovimento, nat.getTipoMovimento(), nat.getTipoEstoque());
        } catch (FrameDependenceException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    //Metodo Utilizado para preencher os valores de ST no modeloFiscalModelo Fiscal.
    private ModeloFiscalICMSSTItem putValoresSTModeloFiscalST(Produto produto, UnidadeFederativa uf, ModeloFiscalIcms modeloFiscalIcms, Short consumidorFinal, Short contribuinteEstado, Empresa empresa, CategoriaPessoa categoriaPessoa)
            throws ExceptionCategoriaSTNotFound, ExceptionService {

        //setando a get(CategoriaSt) do modelo fiscal ICMS
        CategoriaSt cat = produto.getCategoriaSutr();
        if (modeloFiscalIcms != null && modeloFiscalIcms.getCategoriaST() != null) {
            cat = modeloFiscalIcms.getCategoriaST();
        }

        ModeloFiscalICMSSTItem mod = getModeloFiscalItem(produto, uf, modeloFiscalIcms.getIncidenciaIcms(), cat, consumidorFinal, contribuinteEstado, empresa, categoriaPessoa);

        if (mod == null) {
            Integer codigo = new Integer(modeloFiscalIcms.getIncidenciaIcms().getCodigo());
            if (codigo != 90
                    && codigo != 190
                    && codigo != 290 && codigo != 900) {

                StringBuilder sb = new StringBuilder();
                sb.append("Modelo Fiscal ICMS ST não encontrado para:\n");
                if (cat != null) {
                    sb.append("Categoria ST:").append(cat.getNome()).append("\n");
                } else {
                    sb.append("Categoria ST:").append("Não informado no cadastro do modelo fiscal/produto").append("\n");
                }
                if (produto != null && produto.getNcm() != null) {
                    sb.append("NCM:").append(produto.getNcm().getCodigo()).append("\n");
                } else {
                    sb.append("NCM:").append("Não informado no cadastro do produto").append("\n");
                }
                sb.append("UF:").append(uf.getSigla()).append("\n");
                sb.append("Empresa:").append(empresa.getPessoa().getNome()).append("\n");
                sb.append("Incidencia ICMS:").append(modeloFiscalIcms.getIncidenciaIcms().getCodigo()).append("\n");

                throw new ExceptionCategoriaSTNotFound(sb.toString());
            }
        }
        return mod;
    }

    private ModeloFiscalICMSSTItem getModeloFiscalItem(Produto produto, UnidadeFederativa uf, IncidenciaIcms inc, CategoriaSt cat, Short consumidorFinal, Short contribuinteEstado, Empresa empresa, CategoriaPessoa categoriaPessoa) throws ExceptionService {
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("ncm", produto.getNcm());
        cq.setAttribute("uf", uf);
        cq.setAttribute("empresa", empresa);
        cq.setAttribute("incidenciaIcms", inc);
        cq.setAttribute("contribuinteEstado", contribuinteEstado);
        cq.setAttribute("usarCategoriaST", StaticObjects.getOpcoesFaturamento().getUsarCategoriaST());
        cq.setAttribute("categoriaST", cat);

        cq.setAttribute("usarCategoriaPessoa", StaticObjects.getOpcoesFaturamento().getUsarCategoriaPessoa());
        cq.setAttribute("categoriaPessoa", categoriaPessoa);

        cq.setAttribute("consumidorFinal", consumidorFinal);
        return (ModeloFiscalICMSSTItem) CoreServiceFactory.getServiceModeloFiscalICMSST().execute(cq, "getModelosFiscaisIcmsSTItem");
    }

    private void setFinanceiro() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            ModeloFiscal m = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            if (m.getGerarFinanceiro() == (short) 1) {
                rdbGerarTitulo.setSelected(true);
            } else {
                rdbNaoGerarFinanceiro.setSelected(true);
            }
        }
    }

    private void habilitarDesabilitarValorAgregado() {
        if (this.chcInfValorAgregado.isSelected()) {
            this.txtValorAgregado.setEnabled(true);
        } else {
            this.txtValorAgregado.setEnabled(false);
        }

    }

    private void habilitaDesabilitaDesconto() {
        if (rdbTipoDescontoPercentual.isSelected()) {
            txtPercDesconto.setEnabled(true);
            txtValorDesconto.setEnabled(false);
        } else {
            txtPercDesconto.setEnabled(false);
            txtValorDesconto.setEnabled(true);
        }
    }

    private void habilitaDesabilitaFrete() {
        if (rdbTipoFretePercentual.isSelected()) {
            txtPercFrete.setEnabled(true);
            txtValorFrete.setEnabled(false);
        } else {
            txtPercFrete.setEnabled(false);
            txtValorFrete.setEnabled(true);
        }
    }

    private void habilitaDesabilitaSeguro() {
        if (rdbTipoSeguroPercentual.isSelected()) {
            txtPercSeguro.setEnabled(true);
            txtValorSeguro.setEnabled(false);
        } else {
            txtPercSeguro.setEnabled(false);
            txtValorSeguro.setEnabled(true);
        }
    }

    private void habilitaDesabilitaDespAcessoria() {
        if (rdbTipoDespPercentual.isSelected()) {
            txtPercDespAcessorias.setEnabled(true);
            txtValorDespAcessorias.setEnabled(false);
        } else {
            txtPercDespAcessorias.setEnabled(false);
            txtValorDespAcessorias.setEnabled(true);
        }
    }

    private void setPercentualDescontoValoresAcessorios() {
        this.habilitaDesabilitaDesconto();
        this.habilitaDesabilitaFrete();
        this.habilitaDesabilitaSeguro();
        this.habilitaDesabilitaDespAcessoria();
    }

    private void habilitaDesabilitaPnlDesconto() {
        if (chcInformarDesconto.isSelected()) {
            pnlDescontos.setEnabled(true);
            habilitaDesabilitaDesconto();
        } else {
            pnlDescontos.setEnabled(false);
            txtValorDesconto.setDouble(0.0);
            txtPercDesconto.setDouble(0.0);
        }
    }

    private void habilitaDesabilitaPnlSeguro() {
        if (chcInformarSeguro.isSelected()) {
            pnlSeguro.setEnabled(true);
            habilitaDesabilitaSeguro();
        } else {
            pnlSeguro.setEnabled(false);
            txtValorSeguro.setDouble(0.0);
            txtPercSeguro.setDouble(0.0);
        }
    }
}

package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.LivroFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObservacaoIntFiscalNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObservacaoLivroFiscal;
import com.touchcomp.basementor.model.vo.ObservacaoNotaPropria;
import com.touchcomp.basementor.model.vo.OutrasObrigLivroFiscal;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.impl.titulo.ValidTitulo;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.util.ContatoClearUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.cliente.ClienteUtilities;
import mentor.utilities.cliente.exceptions.ClienteImaVencidoException;
import mentor.utilities.cliente.exceptions.ClienteNotActiveException;
import mentor.utilities.cliente.exceptions.ClienteNotFoundException;
import mentor.utilities.notafiscalpropria.UtilNotaFiscalPropria;
import mentorcore.exceptions.ExceptionService;
import mentorcore.exceptions.ExceptionValidation;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.service.impl.titulo.ServiceTitulo;
import mentorcore.utilities.CoreUtilityFactory;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private final static TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);

    private UnidadeFatCliente unidadeFatCliente;
    private Transportador transportador;

    protected ContatoSearchButton btnPesquisarCliente;
    protected ContatoComboBox cmbCondicoesPagamento;
    protected ContatoTextField txtUFCliente;
    protected ContatoTextField txtNomeCliente;
    protected IdentificadorTextField txtIdentificadorCliente;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataEntradaSaida;
    protected ContatoTextField txtUFPlacaVeiculo;
    private ContatoTextField txtInscricaoSuframa;
    private ContatoCheckBox chcFaturadoSuframa;
    protected ContatoTextField txtSerieNota;
    protected ContatoPanel pnlPessoa;
    private ContatoTable tblTitulos;
    private ContatoTable tblInfPagamento;
    private ContatoButton btnGerarTitulos;

    private ContatoComboBox cmbTipoFrete;
    private SearchEntityFrame pnlCategoriaPessoa;
    private SearchEntityFrame pnlRepresentante;

    private ContatoMaskTextField txtCodigoCfopTransp;
    private ContatoDoubleTextField txtBcIcmsServicoTransportador;
    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;

    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtVlrDescontoInf;
    private ContatoDoubleTextField txtVlrDespAcessoriaInf;
    private ContatoDoubleTextField txtVlrFreteInf;
    private ContatoDoubleTextField txtVlrSeguroInf;

    private ContatoTextField txtParcelas;

    private boolean validarLivrosFiscaisSped(NotaFiscalPropria vo) {
        if (vo.getLivrosFiscais() != null && !vo.getLivrosFiscais().isEmpty()) {
            HashMap totNF = CoreUtilityFactory.getUtilityNotaFiscalPropria().calcularTotalizadores(vo.getItensNotaPropria());
            HashMap totLV = CoreUtilityFactory.getUtilityNotaFiscalPropria().calcularTotalizadoresLivroFiscal(vo.getLivrosFiscais());
            Set s = totLV.keySet();
            for (Object s1 : s) {
                Double v = (Double) totLV.get(s1);
                if (v != null) {
                    if (v.doubleValue() != ((Double) totNF.get(s1)).doubleValue()) {
                        DialogsHelper.showError("Valor " + s1.toString() + " da nota nao confere com o valor do livro fiscal.");
                        return false;
                    }
                }
            }
            for (Object l : vo.getLivrosFiscais()) {
                LivroFiscal lv = (LivroFiscal) l;
                if (lv.getObsLivroFiscal() != null) {
                    for (ObservacaoLivroFiscal os : lv.getObsLivroFiscal()) {
                        if (os.getOutrasObrigLivroFiscal() != null) {
                            for (OutrasObrigLivroFiscal oo : os.getOutrasObrigLivroFiscal()) {
                                if (oo.getProduto() != null) {
                                    if (!UtilNotaFiscalPropria.contemProdutoItens(oo.getProduto(), vo.getItensNotaPropria())) {
                                        DialogsHelper.showInfo("O produto ajustado no livro fiscal nao existe entre os itens da nota: " + oo.getProduto().getNome());
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    private boolean validarEmbalagens(NotaFiscalPropria vo) {
        return true;
    }

    private boolean validarObservacoes(List obs) {
        if (obs == null) {
            return true;
        }
        for (Object o : obs) {
            ObservacaoNotaPropria ob = (ObservacaoNotaPropria) o;
            if ((ob.getConteudo() == null)) {
                return false;
            }
            String msg = ToolString.getReplaceTokens(ob.getConteudo());
            if (!msg.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private boolean validarObservacoesIntFisco(List obs) {
        if (obs == null) {
            return true;
        }
        for (Object o : obs) {
            ObservacaoIntFiscalNotaFiscalPropria ob = (ObservacaoIntFiscalNotaFiscalPropria) o;
            String msg = ToolString.getReplaceTokens(ob.getConteudo());
            if (!msg.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private void gerarTitulos() {
        // Valida se os titulos possuem antecipados; se houver, nao pode gerar
        for (Object ob : tblInfPagamento.getObjects()) {
            InfPagamentoNfPropria i = (InfPagamentoNfPropria) ob;
            if (i.getTitulos() != null) {
                for (Titulo t : i.getTitulos()) {
                    if (t.getAntecipado() != null && t.getAntecipado().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                        DialogsHelper.showInfo("Nao \u00e9 poss\u00edvel recalcular os titulos, uma vez que existe titulo antecipado.\nSe os outros titulos nao foram baixados ou utilizados em algum bordero, altere-os manualmente.");
                        return;
                    }
                }
            }
        }

        tblTitulos.clearTable();
        this.screenToCurrentObject();
        if (currentObject != null) {
            NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
            if (vo.getExpedicao() != null && vo.getExpedicao().getPedido() != null && vo.getExpedicao().getPedido().getGeracaoTituloPedido() != null) {
                DialogsHelper.showInfo("Nao \u00e9 poss\u00edvel recalcular os titulos, uma vez que existem titulos realizados vindos do Pedido.\nSe os outros titulos nao foram baixados ou utilizados em algum bordero, altere-os manualmente.");
                return;
            }
        }
        if (isValidBeforeSave(false)) {
            try {
                CoreUtilityFactory.getUtilityTitulos().criarTitulos((NotaFiscalPropria) currentObject,
                    StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesContabeis());
                if (!existeTitulosNF((NotaFiscalPropria) currentObject)) {
                    DialogsHelper.showError("Os titulos nao puderam ser criados, pois o valor total que gera financeiro da nota \u00e9 zero ou os Meios de Pagamento informados nao geram financeiro ou os titulos ja foram gerados na emissao do pedido!");
                }
                tblInfPagamento.addRows(((NotaFiscalPropria) currentObject).getInfPagamentoNfPropria(), false);
                tblInfPagamento.setSelectRows(0, 0);
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    private void validarTitulos(NotaFiscalPropria vo) throws ExceptionService {
        try {
            validarValoresTitulos(vo);
        } catch (ExceptionValidation ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showInfo(ex.getMessage());
        }
        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            for (Titulo t : i.getTitulos()) {
                if (t.getLancCtbGerencial() != null) {
                    for (Object ob : t.getLancCtbGerencial()) {
                        LancamentoCtbGerencial l = (LancamentoCtbGerencial) ob;
                        if (l.getPlanoContaGerencial() == null) {
                            throw new ExceptionService("O titulo parcela " + t.getNumParcTituloEstnota() + " esta sem Conta Gerencial.");
                        }
                        if (l.getValor() == 0) {
                            throw new ExceptionService("Existem lancamentoss gerenciais referentes ao titulo parcela " + t.getNumParcTituloEstnota() + " que estao com valores zerados.");
                        }
                    }
                }
            }
            ValidTitulo v = getBean(ValidTitulo.class);
            v.clearContainer();
            v.isValidData(i.getTitulos());
            if (v.hasErrors()) {
                throw new ExceptionService(v.getContainer().asString());
            }
        }
    }

    public void habilitarCamposDevolucaoNotaTerceiros() {
        this.getCmbNaturezaOperacao().setReadOnly();
        this.getCmbSituacaoDocumento().setReadOnly();
        this.btnPesquisarCliente.setEnabled(false);
        this.txtIdentificadorCliente.setReadOnly();
        this.txtDataEmissao.setReadOnly();
        this.btnGerarTitulos.setEnabled(false);
        this.cmbCondicoesPagamento.setReadOnly();
    }

    private boolean validarClienteFinanceiro(NotaFiscalPropria vo, UnidadeFatCliente unidadeFatCliente) throws ExceptionService {

        try {
            Double valorTitulos = 0.0;
            Double valorTitulosSalvos = 0.0;
            if (vo != null) {
                valorTitulos = getValorTotalTitulos(getTitulosAll(vo));
                valorTitulosSalvos = getValorTitulosSalvosNotaPropria(vo);
            }

            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("unidadeFatCliente", unidadeFatCliente);
            r.setAttribute("grupoPessoas", unidadeFatCliente.getCliente().getPessoa().getGrupoPessoas());
            r.setAttribute("verificaLimiteCredito", StaticObjects.getOpcaoFinanceira().getVerificaLimiteNFPropria());
            r.setAttribute("valorAdicional", valorTitulos - valorTitulosSalvos);
            r.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
            r.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
            if (!StaticObjects.getOpcaoFinanceira().getTipoAnaliseCreditoCliente().equals((short) 0) && unidadeFatCliente.getCliente().getPessoa().getGrupoPessoas() != null) {
                CoreServiceFactory.getServiceAnaliseCredito().execute(r, "analisarCreditoGrupoPessoas");
            } else {
                CoreServiceFactory.getServiceAnaliseCredito().execute(r, "analisarCreditoCliente");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            if (ex.getCause().getClass().getSimpleName().equals("ExceptionClienteInabilitadoAviso")) {
                DialogsHelper.showError(ex.getMessage());
            } else {
                throw new ExceptionService(ex.getMessage());
            }
        }
        return true;
    }

    private static double getValorTitulosSalvosNotaPropria(NotaFiscalPropria vo) throws ExceptionService {
        Double valor = 0.0;

        if ((vo != null) && (vo.getIdentificador() != null)) {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("notaFiscalPropria", vo);
            valor = (Double) ServiceFactory.getServiceTitulo().execute(request, ServiceTitulo.FIND_VALOR_TITULOS_NOTA_PROPRIA);
        }
        return valor;
    }

    private void findCliente(Long identificador) {
        try {
            unidadeFatCliente = ClienteUtilities.findUnidadeFatClienteValidada(identificador);
            if (validarClienteFinanceiro(null, unidadeFatCliente)) {
                Cliente cliente = unidadeFatCliente.getCliente();
                this.getPnlItensNota().setCliente(unidadeFatCliente, true);
                clienteToScreen();

                if (cmbCondicoesPagamento.isEnabled()) {
                    cmbCondicoesPagamento.setSelectedItem(cliente.getFaturamento().getCondicaoPagamento());
                }
                if ((cliente != null) && (cliente.getFaturamento().getTipoFrete() != null)) {
                    cmbTipoFrete.setSelectedItem(cliente.getFaturamento().getTipoFrete());
                }
                if ((cliente != null) && (cliente.getFaturamento().getTransportadora() != null)) {
                    transportador = cliente.getFaturamento().getTransportadora();
                    transportadorToScreen();
                } else {
                    clearTransportador();
                }
                pnlRepresentante.setCurrentObject(cliente.getFaturamento().getRepresentante());
                pnlRepresentante.currentObjectToScreen();
                atualizarStatusItens();

                chcFaturadoSuframa.setSelectedFlag(cliente.getPessoa().getComplemento().getHabilitarSuframa());
                if (chcFaturadoSuframa.isSelected()) {
                    txtInscricaoSuframa.setText(cliente.getPessoa().getComplemento().getSuframa());
                }
                this.enabledDisabledExportacao();

                this.setContribuinteEstado(unidadeFatCliente.getPessoa().getComplemento().getContribuinteEstado());

                this.setIndicadorConsumidorFinal(unidadeFatCliente.getCliente().getFaturamento().getTipoConsumidor());

                findPessoasAutorizadas();

                pnlCategoriaPessoa.setAndShowCurrentObject(unidadeFatCliente.getCategoriaPessoa());
                getPnlItensNota().setCategoriaPessoa(unidadeFatCliente.getCategoriaPessoa());
                recalcularImpostos();
            } else {
                clearCliente();
            }
        } catch (ClienteImaVencidoException ex) {
            logger.error(ex.getClass(), ex);
            clearCliente();
            DialogsHelper.showError(ex.getMessage());
        } catch (ClienteNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            clearCliente();
            DialogsHelper.showError("Cliente nao encontrado!");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            clearCliente();
            DialogsHelper.showError("Erro ao pesquisar o Cliente! " + ex.getMessage());
        } catch (ClienteNotActiveException ex) {
            clearCliente();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void clienteToScreen() {
        if (unidadeFatCliente != null) {
            Cliente cliente = unidadeFatCliente.getCliente();
            txtIdentificadorCliente.setLong(cliente.getIdentificador());
            txtNomeCliente.setText(unidadeFatCliente.toString());
            txtUFCliente.setText(unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf().getSigla());
            this.getPnlItensNota().setCliente(unidadeFatCliente, false);
        } else {
            clearCliente();
        }
    }

    private void clearCliente() {
        unidadeFatCliente = null;
        ContatoClearUtil.clearContainerContatoComponents(pnlPessoa);
        this.getPnlItensNota().setCliente(null, false);
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(getTxtIdentificadorTransportador())) {
            if ((getTxtIdentificadorTransportador().getLong() != null) && (getTxtIdentificadorTransportador().getLong() > 0)) {
                findTranportador(getTxtIdentificadorTransportador().getLong());
            } else {
                clearTransportador();
            }
        } else if (e.getSource().equals(txtDataEmissao.getComponentDateTextField()) || e.getSource().equals(txtDataEntradaSaida.getComponentDateTextField())) {
            validarDatasEmissaoEntSaida(e.getSource());
            this.getPnlItensNota().setDataMovimentacao(txtDataEmissao.getCurrentDate());
        } else if (e.getSource().equals(txtSerieNota)) {
            if (txtSerieNota.getText() != null) {
                txtSerieNota.setText(txtSerieNota.getText().toUpperCase());
            }
        } else if (e.getSource().equals(txtUFPlacaVeiculo)) {
            if (txtUFPlacaVeiculo.getText() != null) {
                txtUFPlacaVeiculo.setText(txtUFPlacaVeiculo.getText().toUpperCase());
            }
        } else if (e.getSource().equals(txtIdentificadorCliente)) {
            if ((txtIdentificadorCliente.getLong() != null) && (txtIdentificadorCliente.getLong() > 0)) {
                findCliente(txtIdentificadorCliente.getLong());
            } else {
                clearCliente();
            }
        } else if (e.getSource().equals(txtCodigoCfopTransp)) {
            txtCodigoCfopFocusLost();
        } else if (e.getSource().equals(txtBcIcmsServicoTransportador)) {
            calculaICMS();
        } else if (e.getSource().equals(txtAliquotaIcmsServicoTransportador)) {
            calculaICMS();
        } else if ((e.getSource().equals(txtParcelas)) && (txtParcelas.isEnabled())) {
            if (txtParcelas.getText() != null && txtParcelas.getText().trim().length() > 0) {
                verificarParcelasInformadas(txtParcelas.getText());
            }
        } else if (e.getSource().equals(txtPercDescontoInf) || e.getSource().equals(txtPercDespAcessoriaInf) || e.getSource().equals(txtPercFreteInf)
                || e.getSource().equals(txtPercSeguroInf) || e.getSource().equals(txtVlrDescontoInf) || e.getSource().equals(txtVlrDespAcessoriaInf)
                || e.getSource().equals(txtVlrFreteInf) || e.getSource().equals(txtVlrSeguroInf)) {
            ratearValoresAcessorios();
        }
    }

    private void verificarParcelasInformadas(String text) {
        CondicoesPagamento cp = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        boolean ret = ((HelperCondicoesPagamento) this.getBean(HelperCondicoesPagamento.class)).validaNrDiasMedios(cp, text);
        if (!ret) {
            txtParcelas.clear();
            DialogsHelper.showError("As parcelas informadas ultrapassam o maximo de Numero de dias medios definidos na condicao ou condicao invalida.");
            txtParcelas.requestFocus();
        }
    }
}

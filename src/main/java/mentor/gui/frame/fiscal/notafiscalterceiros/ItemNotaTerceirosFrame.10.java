package mentor.gui.frame.fiscal.notafiscalterceiros;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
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
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import contato.util.ContatoClearUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.utilities.notafiscalterceiros.UtilNotaFiscalTerceiros;
import mentor.utilities.notafiscalterceiros.exceptions.CFOPNotFoundException;
import mentorcore.exceptions.ExceptionService;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener,
        ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private Produto produto;
    private UnidadeFatFornecedor fornecedor;
    private static final TLogger logger = TLogger.get(ItemNotaTerceirosFrame.class);
    private Cfop cfop;

    private NotaFiscalTerceirosFrame notaFiscalPropriaFrame;
    private ContatoCheckBox chcIndicadorTotalizador;
    private ContatoCheckBox chcNaoCalcularIcms;
    private ContatoCheckBox chcNaoCalcularIpi;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    private ContatoCheckBox chcValorStCustoCompoeTotalNota;
    private ContatoCheckBox chkDesativarMovimento;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbUFconsumo;
    private ContatoComboBox cmbUfSubstituto;
    protected ContatoComboBox cmbUnidadeMedida;
    private ContatoToolbarItens contatoToolbarItens1;
    private ContatoPanel pnItemEstoque;
    private SearchEntityFrame pnlCentroEstoque;
    private ContatoPanel pnlEstoqueTerceiros1;
    private ContatoPanel pnlProduto;
    private ContatoRadioButton rdbEntrada;
    private ContatoRadioButton rdbEntradaIndustrializacao;
    private ContatoRadioButton rdbEntradaIndustrializacaoContaOrdem;
    private ContatoRadioButton rdbEstoqueProprio;
    private ContatoRadioButton rdbFaturamentoEntrada;
    private ContatoRadioButton rdbFaturamentoSaida;
    private ContatoRadioButton rdbModo3;
    private ContatoRadioButton rdbRetornoMaterialEmPoderTerceiros;
    private ContatoRadioButton rdbSaidaEnvioIndustrializacaoContaOrdem;
    private ContatoRadioButton rdbSaidaIndustrializacao;
    private ContatoRadioButton rdbSaidaRetornoTerceiros;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoRadioButton rdbTipoDespValor;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoTabbedPane tabbedImpostos;
    private ContatoTable tblGradesProduto;
    private ContatoTable tblItens;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaLei10833;
    private ContatoDoubleTextField txtAliquotaOutro;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoLongTextField txtIdentificador;
    private ContatoTextField txtIdentificadorProduto;
    private ContatoTextField txtNCM;
    private ContatoTextField txtProduto;
    private ContatoTextField txtUnidadeMedida;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtValorFunrural;
    private ContatoDoubleTextField txtValorINSS;
    private ContatoDoubleTextField txtValorINSSNaoRetido;
    private ContatoDoubleTextField txtValorIRRF;
    private ContatoDoubleTextField txtValorISS;
    private ContatoDoubleTextField txtValorLei10833;
    private ContatoDoubleTextField txtValorOutro;
    private ContatoDoubleTextField txtVrCofins;
    private ContatoDoubleTextField txtVrCofinsST;
    private ContatoDoubleTextField txtVrPis;
    private ContatoDoubleTextField txtVrPisST;

    public NotaFiscalTerceirosFrame getNotaFiscalFrame() {
        return notaFiscalPropriaFrame;
    }

    public void setNotaFiscalFrame(NotaFiscalTerceirosFrame nf) {
        this.notaFiscalPropriaFrame = nf;
    }

    @Override
    public void cancelAction() {

        getNotaFiscalFrame().enableDisableDados(true);
        getNotaFiscalFrame().ratearValoresItens(false);

    }


    private void mostrarNaturezaOperacao() {

        NaturezaOperacao naturezaOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();

        if (naturezaOperacao != null) {
            if (naturezaOperacao != null) {
                if (naturezaOperacao.getTipoEstoque().equals((short) 0)) {
                    rdbEstoqueProprio.setSelected(true);
                } else if (naturezaOperacao.getTipoEstoque().equals((short) 1)) {
                    rdbSaidaIndustrializacao.setSelected(true);
                } else if (naturezaOperacao.getTipoEstoque().equals((short) 2)) {
                    rdbSaidaRetornoTerceiros.setSelected(true);
                } else if (naturezaOperacao.getTipoEstoque().equals((short) 3)) {
                    rdbSaidaEnvioIndustrializacaoContaOrdem.setSelected(true);
                } else if (naturezaOperacao.getTipoEstoque().equals((short) 4)) {
                    rdbEntradaIndustrializacao.setSelected(true);
                } else if (naturezaOperacao.getTipoEstoque().equals((short) 5)) {
                    rdbEntradaIndustrializacaoContaOrdem.setSelected(true);
                } else if (naturezaOperacao.getTipoEstoque().equals((short) 6)) {
                    rdbRetornoMaterialEmPoderTerceiros.setSelected(true);
                }

                if (naturezaOperacao.getEntradaSaida().equals((short) 0)) {
                    rdbEntrada.setSelected(true);
                } else if (naturezaOperacao.getEntradaSaida().equals((short) 1)) {
                    rdbFaturamentoSaida.setSelected(true);
                } else if (naturezaOperacao.getEntradaSaida().equals((short) 2)) {
                    rdbFaturamentoEntrada.setSelected(true);
                }
            }
        }
        processNaturezaOperacao();
    }

    private void procurarCFOP() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            try {
                cfop = UtilNotaFiscalTerceiros.findCfopEntrada(getUfOrigem(), getUfPrestacao(),(ModeloFiscal) cmbModeloFiscal.getSelectedItem());
                cfopToScreen();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                clearCFOP();
                DialogsHelper.showError("Erro ao buscar a CFOP.");
            } catch (CFOPNotFoundException ex) {
                DialogsHelper.showError(ex.getMessage());
                clearCFOP();
            }
        }
        processCusto();
    }

    private void procurarAliquotaICMS(ModeloFiscal modelo) {
        try {
            double alICMS = 0.0;

            if (modelo != null && modelo.getModeloFiscalIcms().getTipoAliquotaIcms().shortValue() == 2) {
                alICMS = modelo.getModeloFiscalIcms().getAliquotaIcms();
            } else if (modelo != null && modelo.getModeloFiscalIcms().getTipoAliquotaIcms().shortValue() == 1) {
                alICMS = UtilNotaFiscalTerceiros.getAliquotaICMS(getUfPrestacao(), getUfOrigem(), produto);
            }
            txtAliquotaICMS.setDouble(alICMS);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao procurar a aliquota de ICMS.");
            txtAliquotaICMS.clear();
        }
    }

    private void procurarModelosFiscais() {
        NaturezaOperacao naturezaOperacao = ((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());

        
        if ((contatoToolbarItens1.getState() != 0)
                && (naturezaOperacao != null)
                && (getProduto() != null)
                && (fornecedor != null)) {

            String cnpjCPF = "";
            Short contribuinteEstado = null;

            if (getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento() != null) {
                cnpjCPF = (getCpfCnpjPessoa() != null) ? getCpfCnpjPessoa() : "";
                contribuinteEstado = getContribuinteEstado(getUnidadeFatFornecedor());
            }
            try {
                HelperModeloFiscal helper = (HelperModeloFiscal) ConfApplicationContext.getBean(HelperModeloFiscal.class);
                List<ModeloFiscal> dados = helper.getModelosFiscais(getProduto(), getUnidadeFatFornecedor(), naturezaOperacao, StaticObjects.getLogedEmpresa());
                ModeloFiscal old = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();

                cmbModeloFiscal.setModel(new DefaultComboBoxModel(dados.toArray()));

                if (old != null) {
                    if (dados.contains(old)) {
                        cmbModeloFiscal.setSelectedItem(old);
                    }
                }
                procurarCFOP();
                mostrarAliquotaIpi();
                procurarAliquotaICMS((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
                procurarPercRedBC();
                setFinanceiro();
                setTipoIss();
            } catch (ExceptionObjNotFound ex) {
                logger.error(ex.getClass(), ex);
                cmbModeloFiscal.setModel(new DefaultComboBoxModel());
                ContatoClearUtil.clearContainerContatoComponents(tabbedImpostos);
                depurarModeloFiscal(cnpjCPF, contribuinteEstado, naturezaOperacao);
            }
        }
    }

    private void produtoToScreen() {
        if (getProduto() != null) {
            if (StaticObjects.getOpcoesFaturamento().getUsarCodigoAuxProduto() != null
                    && StaticObjects.getOpcoesFaturamento().getUsarCodigoAuxProduto() == (short) 1) {
                txtIdentificadorProduto.setText(produto.getCodigoAuxiliar());
                if (produto.getCodigoAuxiliar() == null || produto.getCodigoAuxiliar().trim().length() == 0) {
                    txtIdentificadorProduto.setText(produto.getIdentificador().toString());
                }
            } else {
                txtIdentificadorProduto.setText(produto.getIdentificador().toString());
            }
            txtProduto.setText(getProduto().getNome());
            txtUnidadeMedida.setText(getProduto().getUnidadeMedida().getSigla());
            fatoresConversaoToScreen(getProduto());
            cmbUnidadeMedida.setSelectedItem(getProduto().getUnidadeMedida());
            ItemUnidadeMedida i = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
            if (i != null) {
                txtFatorConversao.setDouble(i.getFatorConversao());
            } else {
                txtFatorConversao.setDouble(1.0);
            }
            if (produto.getNcm() != null) {
                txtNCM.setText(produto.getNcm().getCodigo());
            }
        } else {
            clearProduto();
        }
    }

    private void clearProduto() {

        setProduto(null);
        ContatoClearUtil.clearContainerContatoComponents(pnlProduto);
        txtIdentificadorProduto.clear();
        tblGradesProduto.clear();

        //Campos IR
        txtAliquotaIRRF.clear();
        txtAliquotaINSS.clear();
        txtAliquotaISS.clear();
        txtValorIRRF.clear();
        txtValorINSS.clear();
        txtValorINSSNaoRetido.clear();
        txtValorISS.clear();
        //Campos PIS/COFINS
        txtAliquotaCofins.clear();
        txtVrCofins.clear();
        txtVrCofinsST.clear();
        txtVrPisST.clear();
        txtVrPis.clear();
        txtAliquotaPis.clear();
        //Out
        txtAliquotaLei10833.clear();
        txtAliquotaCIDE.clear();
        txtValorLei10833.clear();
        txtAliquotaContSoc.clear();
        txtValorContSoc.clear();
        txtAliquotaOutro.clear();
        txtValorOutro.clear();
        //Funrural
        txtAliquotaFunrural.clear();
        txtValorFunrural.clear();
        txtNCM.clear();
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (contatoToolbarItens1.getState() != 0) {
            if (e.getSource().equals(cmbModeloFiscal)) {
                mostrarDadosImpModelo();
            } else if (e.getSource().equals(cmbUnidadeMedida)) {
                validarUnidadeMedida();
            } else if (e.getSource().equals(cmbNaturezaOperacao)) {
                ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
                NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
                if (vo == null || vo.getNaturezaOperacao() == null || (nat == null) || (!vo.getNaturezaOperacao().equals(nat))) {
                    mostrarNaturezaOperacao();
                    procurarModelosFiscais();
                    mostrarDados();
                    mostrarDadosModeloFiscal();
                }
            }
        }
    }

    public UnidadeFatFornecedor getUnidadeFatFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(UnidadeFatFornecedor cliente) {
        this.fornecedor = cliente;
    }

    @Override
    public void newAction() throws ExceptionService {
        if (getUnidadeFatFornecedor() == null) {
            throw new ExceptionService("Primeiro, informe o fornecedor!");
        }
        if (getSituacaoDoc() == null) {
            throw new ExceptionService("Primeiro, informe a Situacao do Documento!");
        }
        if (getDataMovimento() == null) {
            throw new ExceptionService("Primeiro, informe a Data do Movimento, data de entrada/saida!");
        }
        if (getModeloDocFiscal() == null) {
            throw new ExceptionService("Primeiro, informe o Modelo de Documento Fiscal!");
        }
        if (getUfPrestacao() == null) {
            throw new ExceptionService("Primeiro, informe a UF de Prestação");
        }

        ManageComponents.manageComponentsState(pnItemEstoque, 0, Boolean.FALSE);
        pnlEstoqueTerceiros1.setVisible(Boolean.FALSE);

        getNotaFiscalFrame().enableDisableDados(false);

        cmbModeloFiscal.setModel(new DefaultComboBoxModel());

        processNaturezaOperacao();

        cmbUfSubstituto.setSelectedItem(getUnidadeFatFornecedor().getFornecedor().getPessoa().getEndereco().getCidade().getUf());

        processSituacaoDocumento();

        habilitarDadosFornecedorEPP();

        rdbModo3.setSelected(true);
        chcIndicadorTotalizador.setSelected(true);
        chkDesativarMovimento.setEnabled(false);
        chcValorStCustoCompoeTotalNota.setSelected(true);
        
        chcNaoCalcularIpi.setEnabled(true);

        cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesCompraSuprimentos().getNaturezaOperacao());

        cmbUFconsumo.setSelectedItem(getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf());

        pnlCentroEstoque.currentObjectToScreen();
        pnlCentroEstoque.putClientProperty("ACCESS", 1);
        pnlCentroEstoque.manageStateComponents();

        rdbTipoDescontoValor.setSelected(true);
        rdbTipoFreteValor.setSelected(true);
        rdbTipoSeguroValor.setSelected(true);
        rdbTipoDespValor.setSelected(true);
        
        habilitaDesabilitaPnlDesconto();
        habilitaDesabilitaPnlDespesaAcessoria();
        habilitaDesabilitaPnlFrete();
        habilitaDesabilitaPnlSeguro();
    }

    @Override
    public void editAction() throws ExceptionService {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;

        if (getUnidadeFatFornecedor() == null) {
            throw new ExceptionService("Primeiro, informe o fornecedor!");
        }
        if (getSituacaoDoc() == null) {
            throw new ExceptionService("Primeiro, informe a Situacao do Documento!");
        }
        if (getDataMovimento() == null) {
            throw new ExceptionService("Primeiro, informe a Data do Movimento, data de entrada/saida!");
        }

        getNotaFiscalFrame().enableDisableDados(false);

        if (getProduto() != null && getProduto().getUnidadeMedida().equals(cmbUnidadeMedida.getSelectedItem())) {
            txtFatorConversao.setEnabled(false);
        }

        this.chcNaoCalcularIpi.setEnabled(true);
        this.chcNaoCalcularIpi.setReadWrite();
        this.chcNaoCalcularIcms.setEnabled(true);
        this.chcNaoCalcularIcms.setReadWrite();
        this.chcNaoCalcularPisCofins.setEnabled(true);
        this.chcNaoCalcularPisCofins.setReadWrite();

        if (currentObject != null && ((ItemNotaTerceiros) currentObject).getIdentificador() != null) {
            cmbUnidadeMedida.setReadWriteDontUpdate();
        }

        if (vo.getIdentificador() != null && (vo.getIdentificador() > 0)) {
            pnlCentroEstoque.putClientProperty("ACCESS", 0);
        } else {
            pnlCentroEstoque.putClientProperty("ACCESS", 1);
            pnlCentroEstoque.manageStateComponents();
        }

        habilitarDesabilitarValorAgregado();
    }

    private void validarUnidadeMedida() {
        if (getProduto() != null) {
            ItemUnidadeMedida selecionada = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
            if (selecionada != null) {
                txtFatorConversao.setDouble(selecionada.getFatorConversao());
            }
        }
    }

    @Override
    public void confirmBeforeAction() throws ExceptionService {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
        boolean retValue = validarItemJaDigitado(vo);
        if (!retValue) {
            throw new ExceptionService("Operacao Cancelada!");
        }
        uptadeTableItens();
        getNotaFiscalFrame().ratearValoresItens(false);
        getNotaFiscalFrame().calcularTotalizadoresItens(getList());
        getNotaFiscalFrame().atualizarObservacoes(true);
        getNotaFiscalFrame().clearTitulos();
        habilitarDadosFornecedorEPP();
    }

    public void uptadeTableItens() {

        tblItens.addRows(getList(), false);
        tblItens.setEnabled(true);

    }

    @Override
    public void deleteBeforeAction() throws ExceptionService {
        uptadeTableItens();
        getNotaFiscalFrame().ratearValoresItens(false);
        getNotaFiscalFrame().calcularTotalizadoresItens(getList());
        getNotaFiscalFrame().ratearValoresItens(false);
        if (getList().isEmpty()) {
            getNotaFiscalFrame().enableDisableDados(true);
        }
        getNotaFiscalFrame().clearTitulos();
    }

    @Override
    public void setList(List list) {
        super.setList(list);
        uptadeTableItens();
    }

    public ContatoLongTextField getTxtIdentificador() {
        return txtIdentificador;
    }

    public ContatoTextField getTxtIdentificadorProduto() {
        return txtIdentificadorProduto;
    }

    public String getCpfCnpjPessoa() {
        return getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getCnpj();
    }

    public String getInscricaoEstadual() {
        return getUnidadeFatFornecedor().getPessoa().getComplemento().getInscEst();
    }

}

package mentor.gui.frame.fiscal.notafiscalterceiros;

import com.touchcomp.basementor.constants.enums.piscofins.EnumConstTipoAliquotaPisCofins;
import com.touchcomp.basementor.model.vo.AliquotaSt;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalICMSSTItem;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao.ExceptionParametrizacao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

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
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionService;

/**
 * Item frame for inbound invoices. Fills the screen with tax, accounting and
 * ICMS-ST values taken from the selected fiscal model and product.
 */
public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private Produto produto;
    private static final TLogger logger = TLogger.get(ItemNotaTerceirosFrame.class);
    private PlanoConta planoContaCredito;
    private PlanoConta planoContaDebito;
    private PlanoContaGerencial planoContaGerencial;
    private IncidenciaIcms incidenciaIcms;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;
    private ContatoCheckBox chcCalcularIcmsST;
    private ContatoCheckBox chcMovimentaEstoqueFisico;
    private ContatoComboBox cmbCategoriaIcmsSt;
    private ContatoComboBox cmbModalidadeBCIcmsSt;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbNaturezaBCCredito;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbUfSubstituto;
    private SearchEntityFrame pnlCodigoTributacaoDia;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaIcmsSt;
    private ContatoDoubleTextField txtAliquotaLei10833;
    private ContatoDoubleTextField txtAliquotaOutro;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtAliquotaRAt;
    private ContatoDoubleTextField txtAliquotaSenar;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoDoubleTextField txtBaseCalcTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtDescPadraoIcmsSt;
    private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtIndAltIcmsSt;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedIRRF;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedLei10833;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercSestSenat;
    private ContatoDoubleTextField txtTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtValorRAt;
    private ContatoDoubleTextField txtValorSenar;
    private ContatoDoubleTextField txtValorTaxaSanidadeAnimal;

    private void mostrarOutrasAliquotas() {
        ModeloFiscal mod = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((produto != null) && (mod != null)) {
            if ((mod.getTipoIRRF() != null) && (mod.getTipoIRRF() == 1)) {
                txtAliquotaIRRF.setDouble(produto.getAliquotaIrrf());
                txtPercRedIRRF.setDouble(produto.getPercRedIrrf());
            } else {
                txtAliquotaIRRF.clear();
                txtPercRedIRRF.clear();
            }
            if ((mod.getTipoINSS() != null) && (mod.getTipoINSS() == 1)) {
                txtAliquotaINSS.setDouble(produto.getAliquotaInss());
                txtPercRedInss.setDouble(produto.getPercRedBCINSS());
            } else {
                txtAliquotaINSS.clear();
                txtPercRedInss.clear();
            }
            if ((mod.getTipoSestSenat() != null) && (mod.getTipoSestSenat() == 1)) {
                txtAliquotaSestSenat.setDouble(produto.getPercSestSenat());
                txtPercSestSenat.setDouble(produto.getPercRedSestSenat());
            } else {
                txtAliquotaSestSenat.clear();
                txtPercSestSenat.clear();
            }
            if ((mod.getTipoFunrural() != null) && (mod.getTipoFunrural() == 1)) {
                txtAliquotaFunrural.setDouble(produto.getAliquotaFunrural());
                txtPercRedFunrural.setDouble(produto.getPercRedFunrural());
            } else {
                txtAliquotaFunrural.clear();
                txtPercRedFunrural.clear();
            }
            if ((mod.getTipoLei10833() != null) && (mod.getTipoLei10833() == 1)) {
                txtAliquotaLei10833.setDouble(produto.getAliquotaLei10833());
                txtPercRedLei10833.setDouble(produto.getPercRedLei10833());
            } else {
                txtAliquotaLei10833.clear();
                txtPercRedLei10833.clear();
            }
            if ((mod.getTipoCalculoCide() != null) && (mod.getTipoCalculoCide() == 1)) {
                txtAliquotaCIDE.setDouble(produto.getAliquotaCide());
            } else {
                txtAliquotaCIDE.clear();
            }
            if ((mod.getTipoOutros() != null) && (mod.getTipoOutros() == 1)) {
                txtAliquotaOutro.setDouble(produto.getAliquotaOutros());
                txtPercRedOutros.setDouble(produto.getPercRedOutros());
            } else {
                txtAliquotaOutro.clear();
                txtPercRedOutros.clear();
            }
            if ((mod.getTipoContSoc() != null) && (mod.getTipoContSoc() == 1)) {
                txtAliquotaContSoc.setDouble(produto.getAliquotaContSoc());
                txtPercRedContSoc.setDouble(produto.getPercRedContSoc());
            } else {
                txtAliquotaContSoc.clear();
                txtPercRedContSoc.clear();
            }
            if ((mod.getIssRetido() != null) && (mod.getIssRetido() != 2)) {
                txtAliquotaISS.setDouble(produto.getAliquotaIss());
            } else {
                txtAliquotaISS.clear();
            }
            if ((mod.getTipoSenar() != null) && (mod.getTipoSenar() == 1)) {
                txtAliquotaSenar.setDouble(getProduto().getAliquotaSenar());
            } else if ((mod.getTipoSenar() == null) || (mod.getTipoSenar() == 0)) {
                txtAliquotaSenar.clear();
                txtValorSenar.clear();
            }
            if ((mod.getTipoRat() != null) && (mod.getTipoRat() == 1)) {
                txtAliquotaRAt.setDouble(getProduto().getAliquotaRat());
            } else if ((mod.getTipoRat() == null) || (mod.getTipoRat() == 0)) {
                txtAliquotaRAt.clear();
                txtValorRAt.clear();
            }
            if ((mod.getTipoTaxaAnimal() != null) && (mod.getTipoTaxaAnimal() == 1)) {
                txtTaxaSanidadeAnimal.setDouble(getProduto().getTaxaSanidadeAnimal());
                txtFatorTaxaSanidadeAnimal.setDouble(getProduto().getFatorTaxaSanidadeAnimal());
            } else if ((mod.getTipoTaxaAnimal() == null) || (mod.getTipoTaxaAnimal() == 0)) {
                txtTaxaSanidadeAnimal.clear();
                txtFatorTaxaSanidadeAnimal.clear();
                txtValorTaxaSanidadeAnimal.clear();
                txtBaseCalcTaxaSanidadeAnimal.clear();
            }
        }
    }

    private void mostrarDadosIpi() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            incidenciaIpi = modeloFiscal.getModeloFiscalIpi().getIncidenciaIpi();
            incidenciaIpiToScreen();
            mostrarAliquotaIpi();
        }
    }

    private void mostrarAliquotaIpi() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            Double aliquotaIpi = BaseCalculoValores.getAliquotaIpi(produto, modeloFiscal.getModeloFiscalIpi());
            txtAliquotaIPI.setDouble(aliquotaIpi);
        }
    }

    private void mostrarDadosIcms() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            incidenciaIcms = modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms();
            incidenciaIcmsToScreen();
            modalidadeIcms = modeloFiscal.getModeloFiscalIcms().getModalidadeIcms();
            modalidadeIcmsToScreen();
            modalidadeIcmsSt = modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt();
            modalidadeIcmsStToScreen();
            mostrarCodigoTributacaoDia(modeloFiscal);
        }
    }

    private void mostrarCodigoTributacaoDia(ModeloFiscal modeloFiscal) {
        if ((getProduto() != null) && (modeloFiscal != null)) {
            if (!ToolMethods.isNull(modeloFiscal.getModeloFiscalIcms().getCodigoTributacaoDia())) {
                pnlCodigoTributacaoDia.setAndShowCurrentObject(modeloFiscal.getModeloFiscalIcms().getCodigoTributacaoDia());
            }
        }
    }

    private void mostrarDadosPisCofins() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if (modeloFiscal != null) {
            incidenciaPisCofins = modeloFiscal.getModeloFiscalPisCofins().getIncidenciaPisCofins();
            incidenciaPisCofinsToScreen();
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularPisNormal().equals((short) 1) && (getProduto() != null)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue())) {
                    txtAliquotaPis.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaPis());
                } else {
                    txtAliquotaPis.setDouble(getProduto().getAliquotaPis());
                }
            }
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularPisSt().equals((short) 1) && (getProduto() != null)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue())) {
                    txtAliquotaPisST.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaPisSt());
                } else {
                    txtAliquotaPisST.setDouble(getProduto().getAliquotaPisSt());
                }
            }
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularCofinsNormal().equals((short) 1) && (getProduto() != null)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue())) {
                    txtAliquotaCofins.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaCofins());
                } else {
                    txtAliquotaCofins.setDouble(getProduto().getAliquotaCofins());
                }
            }
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularCofinsSt().equals((short) 1) && (getProduto() != null)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue())) {
                    txtAliquotaCofinsST.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaCofinsSt());
                } else {
                    txtAliquotaCofinsST.setDouble(getProduto().getAliquotaCofinsSt());
                }
            }
            if (modeloFiscal.getModeloFiscalPisCofins().getNaturezaBCCredito() != null) {
                cmbNaturezaBCCredito.setSelectedItem(modeloFiscal.getModeloFiscalPisCofins().getNaturezaBCCredito());
            }
        }
    }

    private void mostrarDadosIcmsSt() {

        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();

        if (modeloFiscal != null) {

            if (cmbModalidadeBCIcmsSt.getSelectedItem() == null && modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt() != null) {
                cmbModalidadeBCIcmsSt.setSelectedItem(modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt());

            }

            if (!chcCalcularIcmsST.isSelected()) {
                return;
            }
            try {
                if (StaticObjects.getOpcoesFaturamento().getTipoCalculoST() == 0) {
                    AliquotaSt al = null;
                    //Quando selecionado categoria STU e uf de substituto
                    if (cmbCategoriaIcmsSt.getSelectedItem() != null && cmbUfSubstituto.getSelectedItem() != null) {
                        al = procurarAliquotaSt((CategoriaSt) cmbCategoriaIcmsSt.getSelectedItem(), (UnidadeFederativa) cmbUfSubstituto.getSelectedItem());
                    } else if ((modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() == 1) && (produto != null)) {
                        al = procurarAliquotaSt(produto.getCategoriaSutr(), getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf());
                        cmbCategoriaIcmsSt.setSelectedItem(produto.getCategoriaSutr());
                        cmbUfSubstituto.setSelectedItem(getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf());
                    }
                    if (al != null) {
                        txtIndAltIcmsSt.setDouble(al.getIndiceAlteracao());
                        txtDescPadraoIcmsSt.setDouble(al.getDescontoPadrao());
                        txtAliquotaIcmsSt.setDouble(al.getAliquotaIcms());
                        valoresDadosIcmsSt();
                    }
                } else {
                    ModeloFiscalICMSSTItem modeloFiscalICMSSTItem = null;
                    //Quando selecionado categoria STU e uf de substituto
                    if ((cmbCategoriaIcmsSt.getSelectedItem() != null)
                            && (cmbUfSubstituto.getSelectedItem() != null) && (produto != null)) {
                        modeloFiscalICMSSTItem = putValoresSTModeloFiscalST(produto, (UnidadeFederativa) cmbUfSubstituto.getSelectedItem(), modeloFiscal.getModeloFiscalIcms(), null, null, StaticObjects.getLogedEmpresa(), getUnidadeFatFornecedor().getCategoriaPessoa());
                    } else if ((modeloFiscal.getModeloFiscalIcms() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() != null)
                            && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() == 1)
                            && (produto != null) && produto.getCategoriaSutr() != null) {
                        modeloFiscalICMSSTItem = putValoresSTModeloFiscalST(produto, getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf(), modeloFiscal.getModeloFiscalIcms(), null, null, StaticObjects.getLogedEmpresa(), getUnidadeFatFornecedor().getCategoriaPessoa());
                        cmbCategoriaIcmsSt.setSelectedItem(produto.getCategoriaSutr());
                        cmbUfSubstituto.setSelectedItem(getUnidadeFatFornecedor().getFornecedor().getPessoa().getEndereco().getCidade().getUf());
                    }

                    if (modeloFiscalICMSSTItem != null) {
                        txtIndAltIcmsSt.setDouble(modeloFiscalICMSSTItem.getIndiceAlteracao());
                        txtDescPadraoIcmsSt.setDouble(modeloFiscalICMSSTItem.getDescontoPadrao());
                        txtAliquotaIcmsSt.setDouble(modeloFiscalICMSSTItem.getAliquotaIcms());
                        valoresDadosIcmsSt();
                    }
                }
            } catch (ExceptionService | ExceptionCategoriaSTNotFound ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showBigInfo(ex.getMessage(), "Erro");
                txtIndAltIcmsSt.clear();
                txtDescPadraoIcmsSt.clear();
                txtAliquotaIcmsSt.clear();
            }
        }
    }
    // final do metodo mostrarDadosIcmsSt

    private void mostrarDadosModeloFiscal() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if (modeloFiscal != null) {
            chcMovimentaEstoqueFisico.setSelectedFlag(modeloFiscal.getMovimentacaoFisica());
            try {
                Empresa empresa = StaticObjects.getLogedEmpresa();
                OpcoesContabeis opcoesContabeis = StaticObjects.getOpcoesContabeis();
                NaturezaOperacao naturezaOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
                CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
                CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfTerceiros(modeloFiscal, getProduto(), getUnidadeFatFornecedor(), naturezaOperacao, empresa, opcoesContabeis);
                planoContaDebito = dados.getPlanoContaDeb();
                planoContaCredito = dados.getPlanoContaCred();
                planoContaGerencial = dados.getPcGerencial();
                planoContaCreditoToScreen();
                planoContaDebitoToScreen();
                planoContaGerencialToScreen();
            } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
                logger.error(e.getMessage(), e);
                DialogsHelper.showError(e.getMessage());
                clearPlanoContaCredito();
                clearPlanoContaDebito();
            }
        }
    }
}

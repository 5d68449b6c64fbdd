package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NaturezaReceitaPisCofins;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoCliente;
import com.touchcomp.basementor.model.vo.ParamNomeclaturaProdutoXML;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorservice.helpers.impl.produto.HelperProduto;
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
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.GradeNotaFiscalPropriaSaldoPropTableModel;
import mentor.service.StaticObjects;
import mentorcore.tools.ContatoFormatUtil;

/**
 * Sub-resource panel that edits one ItemNotaFiscalPropria of an own-issued invoice. It keeps the
 * taxable (trib) quantity, value and unit in step with the selected unit of measure.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener,
ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private UnidadeFatCliente unidadeFatCliente;
    private ItemUnidadeMedida item;
    private IncidenciaIcms incidenciaIcms;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;
    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    protected ContatoComboBox cmbUnidadeMedida;
    private ContatoComboBox cmbUnidadeMedidaTrib;
    private SearchEntityFrame pnlNatReceitaPisCofins;
    private ProdutoSearchFrame pnlProdutoPesq;
    private ContatoTable tblGradesProduto;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoTextField txtIncidenciaICMS;
    private ContatoTextField txtIncidenciaIPI;
    private ContatoTextField txtIncidenciaPisCofins;
    private ContatoTextField txtModalidadeBCICMSST;
    private ContatoTextField txtModalidadeBaseCalculo;
    private ContatoTextField txtMotivoDesoneracaoIcms;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtQuantidadeTotalTrib;
    private ContatoDoubleTextField txtValorUnitario;
    private ContatoDoubleTextField txtValorUnitarioTrib;

    private void atualizarValidacao() {
        // Stock movement is flagged only for the saldo grade model with a fiscal model whose
        // physical movement is 1. A null movement counts as no movement.
        if (tblGradesProduto.getModel() instanceof GradeNotaFiscalPropriaSaldoPropTableModel && getModeloFiscal() != null) {
            ModeloFiscal m = getModeloFiscal();
            ((GradeNotaFiscalPropriaSaldoPropTableModel) tblGradesProduto.getModel()).setMovEstoque(m.getMovimentacaoFisica() != null && m.getMovimentacaoFisica().shortValue() == 1);
        }
    }

    private void atualizaCombo() {
        List aux = new ArrayList();
        // The combo is always emptied first, so with no product it stays empty instead of keeping
        // the previous product's units.
        cmbUnidadeMedida.clearData();
        if (getProduto() != null) {
            aux.addAll(new HelperProduto().build(getProduto()).getItensUnidMedidasAtivoUnProd());
            DefaultComboBoxModel model = new DefaultComboBoxModel(aux.toArray());
            cmbUnidadeMedida.setModel(model);
        }
    }

    /**
     * Without a selected unit, or without a product, the factor falls back to 1.0.
     */
    private void validaFatorConversao() {
        ItemUnidadeMedida medida = new ItemUnidadeMedida();
        medida = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
        if (medida != null) {
            if (getProduto() != null) {
                item = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
                if (item != null) {
                    txtFatorConversao.setDouble(item.getFatorConversao());
                }
            } else {
                txtFatorConversao.setDouble(1.0);
            }
        } else {
            txtFatorConversao.setDouble(1.0);
        }
        // Must run after the factor is set, because the taxable quantity is derived from
        // txtFatorConversao.
        setUnidadeQtdeValorTributavel();
    }

    // Fills the taxable quantity, unit value and unit, either from the client's billing options
    // or by converting the selected unit of measure of the product.
    private void setUnidadeQtdeValorTributavel() {
        OpcoesFaturamentoCliente opFatCliente = StaticObjects.getOpcoesFaturamentoCliente();
        Boolean achouTrib = false;
        if (opFatCliente != null) {
            if (!ToolMethods.isEquals(opFatCliente.getAplicarTodoCliente(), (short) 1)) {
                // Only the first entry whose client matches the billing client is applied.
                // unidadeFatCliente must be set before this runs.
                for (Iterator iterator = opFatCliente.getProdutos().iterator(); iterator.hasNext();) {
                    ParamNomeclaturaProdutoXML p = (ParamNomeclaturaProdutoXML) iterator.next();
                    if (unidadeFatCliente.getCliente().equals(p.getCliente())) {
                        achouTrib = recalcularValoresItensConversaoOpcoesFaturamentoCliente(p);
                        break;
                    }
                }
            } else {
                // When the options apply to every client, only the first product entry is used, so
                // the list is expected to hold at least one entry.
                ParamNomeclaturaProdutoXML p = (ParamNomeclaturaProdutoXML) opFatCliente.getProdutos().get(0);
                achouTrib = recalcularValoresItensConversaoOpcoesFaturamentoCliente(p);
            }
        }
        // Falls back to converting the selected unit only when no billing-option rule filled the
        // taxable values.
        if (!achouTrib) {
            Produto prod = (Produto) pnlProdutoPesq.getCurrentObject();
            ItemUnidadeMedida unid = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
            // Conversion runs only for units marked for output conversion that differ from the
            // product's own unit.
            if (unid != null && unid.getUtilizarConversaoSaida().equals((short) 1)) {
                if (prod != null && !unid.getUnidadeMedida().equals(prod.getUnidadeMedida())) {
                    // Taxable quantity is the quantity times the conversion factor, rounded to 4
                    // places: 10 units with factor 12 give 120.
                    Double qtdeTrib = ContatoFormatUtil.arrredondarNumero(txtQuantidadeTotal.getDouble() * txtFatorConversao.getDouble(), 4);
                    // A zero or negative taxable quantity returns before dividing by it and leaves
                    // the previous taxable fields and entity values as they were.
                    if (qtdeTrib <= 0) {
                        return;
                    }
                    // Keeps the line total unchanged: 10 units at 24.00 with factor 12 give 120
                    // taxable units at 24.00 / 120 * 10 = 2.00, and 120 * 2.00 = 240 = 10 * 24.00.
                    // Rounded to 6 places.
                    Double valorTrib = ContatoFormatUtil.arrredondarNumero(txtValorUnitario.getDouble() / qtdeTrib * txtQuantidadeTotal.getDouble(), 6);
                    txtQuantidadeTotalTrib.setDouble(qtdeTrib);
                    txtValorUnitarioTrib.setDouble(valorTrib);
                    cmbUnidadeMedidaTrib.setSelectedItem(unid.getUnidadeMedida());
                    // Mirrors the screen values into the item being edited, so the entity matches
                    // the form without waiting for a screen-to-entity pass.
                    if (currentObject != null) {
                        ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) currentObject;
                        i.setQuantidadeTotalTrib(qtdeTrib);
                        i.setValorUnitarioTrib(valorTrib);
                        i.setUnidadeMedidaTrib(unid.getUnidadeMedida());
                    }
                } else {
                    // With the product's own unit or no product, the taxable fields are reset only
                    // when billing options exist. Otherwise they keep their current values.
                    if (opFatCliente != null) {
                        txtQuantidadeTotalTrib.setDouble(0.0);
                        txtValorUnitarioTrib.setDouble(0.0);
                        cmbUnidadeMedidaTrib.setSelectedItem(null);
                        if (currentObject != null) {
                            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) currentObject;
                            i.setQuantidadeTotalTrib(0.0);
                            i.setValorUnitarioTrib(0.0);
                            i.setUnidadeMedidaTrib(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each *ToScreen method shows "code - description". A null value clears both the field and the
     * stored object, so screen and state stay in step.
     */
    private void incidenciaIcmsToScreen() {
        if (incidenciaIcms != null) {
            txtIncidenciaICMS.setText(incidenciaIcms.getCodigo() + " - " + incidenciaIcms.getDescricao());
        } else {
            clearIncidenciaIcms();
        }
    }

    private void clearIncidenciaIcms() {
        incidenciaIcms = null;
        txtIncidenciaICMS.clear();
    }

    private void motivoDesoneracaoIcmsToScreen() {
        if (motivoDesoneracaoIcms != null) {
            txtMotivoDesoneracaoIcms.setText(motivoDesoneracaoIcms.getCodigo() + " - " + motivoDesoneracaoIcms.getDescricao());
        } else {
            clearMotivoDesoneracaoIcms();
        }
    }

    private void clearMotivoDesoneracaoIcms() {
        motivoDesoneracaoIcms = null;
        txtMotivoDesoneracaoIcms.clear();
    }

    private void incidenciaIpiToScreen() {
        if (incidenciaIpi != null) {
            txtIncidenciaIPI.setText(incidenciaIpi.getCodigo() + " - " + incidenciaIpi.getDescricao());
        } else {
            clearIncidenciaIpi();
        }
    }

    private void clearIncidenciaIpi() {
        incidenciaIpi = null;
        txtIncidenciaIPI.clear();
    }

    private void incidenciaPisCofinsToScreen() {
        if (incidenciaPisCofins != null) {
            txtIncidenciaPisCofins.setText(incidenciaPisCofins.getCodigo() + " - " + incidenciaPisCofins.getDescricao());
        } else {
            clearIncidenciaPisCofins();
        }
    }

    private void clearIncidenciaPisCofins() {
        incidenciaPisCofins = null;
        txtIncidenciaPisCofins.clear();
        // The revenue nature is looked up from the incidence, so it is cleared together with it.
        pnlNatReceitaPisCofins.setAndShowCurrentObject(null);
    }

    private void modalidadeIcmsToScreen() {
        if (modalidadeIcms != null) {
            txtModalidadeBaseCalculo.setText(modalidadeIcms.getCodigo() + " - " + modalidadeIcms.getDescricao());
        } else {
            clearModalidadeIcms();
        }
    }

    private void clearModalidadeIcms() {
        modalidadeIcms = null;
        txtModalidadeBaseCalculo.clear();
    }

    private void modalidadeIcmsStToScreen() {
        if (modalidadeIcmsSt != null) {
            txtModalidadeBCICMSST.setText(modalidadeIcmsSt.getCodigo() + " - " + modalidadeIcmsSt.getDescricao());
        } else {
            clearModalidadeIcmsSt();
        }
    }

    private void clearModalidadeIcmsSt() {
        modalidadeIcmsSt = null;
        txtModalidadeBCICMSST.clear();
    }

    private void mostrarDadosPisCofins() {
        ModeloFiscal m = getModeloFiscal();
        if (m != null) {
            // Assumes the fiscal model has a PIS/COFINS part with an incidence set, since both are
            // dereferenced without checks.
            incidenciaPisCofins = m.getModeloFiscalPisCofins().getIncidenciaPisCofins();
            txtIncidenciaPisCofins.setText(m.getModeloFiscalPisCofins().getIncidenciaPisCofins().getCodigo() + " - " + m.getModeloFiscalPisCofins().getIncidenciaPisCofins().getDescricao());
            setNatReceitaPisCofins(getProduto(), m.getModeloFiscalPisCofins().getIncidenciaPisCofins());
        }
        if (getProduto() != null) {
            // Rates are copied from the product only while "não calcular" is unchecked. Otherwise
            // the values already on screen are kept.
            if (chcNaoCalcularPisCofins.isSelectedFlag() == 0) {
                txtAliquotaCofins.setDouble(getProduto().getAliquotaCofins());
                txtAliquotaCofinsST.setDouble(getProduto().getAliquotaCofinsSt());
                txtAliquotaPis.setDouble(getProduto().getAliquotaPis());
                txtAliquotaPisST.setDouble(getProduto().getAliquotaPisSt());
            }
        }
    }

    public void setNatReceitaPisCofins(Produto produto, IncidenciaPisCofins incidenciaPisCofins) {
        // Replaces the shown revenue nature with the one the product defines for this incidence.
        NaturezaReceitaPisCofins nat = new HelperProduto().build(produto).getNaturezaReceitaPisCofins(incidenciaPisCofins);
        pnlNatReceitaPisCofins.setAndShowCurrentObject(nat);
    }

    private boolean validarItemJaDigitado(ItemNotaFiscalPropria vo) {
        boolean achou = false;
        int count = 0;
        // In toolbar state 2 the count starts at 1, so a single list entry with the same product
        // already passes the threshold.
        if (getContatoToolbarItens1().getState() == 2) {
            count = 1;
        }
        for (Object o : getList()) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
            if (i.getProduto().equals(vo.getProduto())) {
                count++;
            }
        }
        if (count > 1) {
            // The second pass ignores vo itself, so only another item with the same product
            // triggers the question.
            for (Object o : getList()) {
                ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
                if (i.getProduto().equals(vo.getProduto()) && !i.equals(vo)) {
                    achou = true;
                }
            }
        }
        if (achou) {
            int op = DialogsHelper.showQuestion("Já existe um item digitado com este produto, continuar?");
            // The item is accepted only if the user picks OK. Answering anything else blocks it.
            return op == JOptionPane.OK_OPTION;
        } else {
            return true;
        }
    }
}

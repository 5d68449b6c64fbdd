package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.constants.enums.cfop.EnumConstCfopCodigo;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.List;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercColunmModel;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercTableModel;
import mentor.gui.frame.fiscal.notafiscal.EscolherItemTerceirosFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.GradeNotaFiscalPropriaSaldoPropColunmModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.GradeNotaFiscalPropriaSaldoPropTableModel;
import mentor.utilities.pessoa.PessoaUtilities;
import mentor.utilities.saldoestoqueterceiros.SaldoEstoqueTerceirosUtilities;
import mentorcore.exceptions.ExceptionNotActive;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;

public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private final static TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);
    private NaturezaOperacao naturezaOperacao;
    private Date dataMovimentacao;
    protected ContatoSearchButton btnPesquisarParceiro;
    private ContatoSearchButton btnPesquisarProdutoTerceiros;
    private ContatoCheckBox chcInformarDesconto;
    private SearchEntityFrame pnlCentroEstoque;
    private ProdutoSearchFrame pnlProdutoPesq;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoTable tblGradesProduto;
    private ContatoTextField txtCFOP;
    private ContatoTextField txtDescricaoItemTerceiros;
    private ContatoLongTextField txtIdEstoqueTerceiros;
    protected IdentificadorTextField txtIdentificadorParceiro;
    private ContatoLongTextField txtIdentificadorProdutoTerceiros;
    protected ContatoTextField txtNomeParceiro;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorUnitario;

    private void setModelInTable(boolean isEstoqueTerc) {
        tblGradesProduto.setProcessFocusFirstCell(false);
        if (isEstoqueTerc) {
            // The current rows are read before the model is replaced, so swapping models keeps the
            // grades already entered. This branch dereferences the operation nature, so it must be
            // set.
            List data = tblGradesProduto.getObjects();
            tblGradesProduto.setModel(new GradeEstNotaSaldoTercTableModel(data, naturezaOperacao.getTipoEstoque().intValue(), naturezaOperacao.getTipoMovimento().getIdentificador().intValue(), getParceiroTemp(), getDataMovimentacao()) {

                @Override
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    // Every cell edit recomputes the total quantity and the entered values. For
                    // the two symbolic storage-return CFOPs it then looks up the stock adjustment
                    // for the edited row's lot. The repaint shows the recomputed cells.
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    updateQuantidade();
                    calcularValoresInformados();
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) tblGradesProduto.getObject(rowIndex);
                    if (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue()) || txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue())) {
                        pesquisarAjusteEstoque(g.getLoteFabricacao());
                    }
                    tblGradesProduto.repaint();
                }
            });
            tblGradesProduto.setColumnModel(new GradeEstNotaSaldoTercColunmModel());
        } else if (!isEstoqueTerc) {
            List data = tblGradesProduto.getObjects();
            // Stock is moved only when a fiscal model exists and its physical-movement flag is 1.
            // A missing model means no movement.
            boolean movEstoque = false;
            if (getModeloFiscal() != null) {
                ModeloFiscal mod = (ModeloFiscal) getModeloFiscal();
                if (mod.getMovimentacaoFisica().shortValue() == (short) 1) {
                    movEstoque = true;
                }
            }
            tblGradesProduto.setModel(new GradeNotaFiscalPropriaSaldoPropTableModel(data, dataMovimentacao, (NaturezaOperacao) getNaturezaOperacao(), movEstoque, (CentroEstoque) pnlCentroEstoque.getCurrentObject()) {

                @Override
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    // Same recomputation as the third-party model: quantity, values, then the lot
                    // adjustment for the storage-return CFOPs.
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    updateQuantidade();
                    calcularValoresInformados();
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) tblGradesProduto.getObject(rowIndex);
                    if (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue()) || txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue())) {
                        pesquisarAjusteEstoque(g.getLoteFabricacao());
                    }
                    tblGradesProduto.repaint();
                }
            });
            // Only open lots are listed when the operation nature's entry/exit flag is 1. A null
            // nature lists all lots.
            boolean listarSomenteLotesAbertos = (naturezaOperacao != null) && (naturezaOperacao.getEntradaSaida().shortValue() == (short) 1);
            tblGradesProduto.setColumnModel(new GradeNotaFiscalPropriaSaldoPropColunmModel(listarSomenteLotesAbertos, (CentroEstoque) pnlCentroEstoque.getCurrentObject()));
            // Selecting a grade row shows that grade's stock center.
            tblGradesProduto.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    showCentroEstoqueGrade();
                }
            });
        }
    }

    /**
     * Only the first row's third-party stock drives the header. The parceiro fields are enabled as
     * requested only when that stock exists.
     */
    private void estoqueTerceirosToScreen(Boolean enable) {
        EstoqueTerceiros estoqueTerceiros = null;
        if (tblGradesProduto.getObjects() != null && !tblGradesProduto.getObjects().isEmpty()) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) tblGradesProduto.getObject(0);
            estoqueTerceiros = g.getEstoqueTerceiros();
        }
        if (estoqueTerceiros != null) {
            txtIdentificadorParceiro.setEnabled(enable);
            btnPesquisarParceiro.setEnabled(enable);
            txtIdentificadorParceiro.setLong(estoqueTerceiros.getPessoaParceiro().getIdentificador());
            txtNomeParceiro.setText(estoqueTerceiros.getPessoaParceiro().getNome());
            txtIdEstoqueTerceiros.setLong(estoqueTerceiros.getIdentificador());
            // The description says which kind of note the parent stock came from, third-party or
            // own, with its series and number. A parent with neither leaves the item fields
            // untouched.
            if (estoqueTerceiros.getEstoqueTerceirosMae() != null && estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros() != null) {
                txtIdentificadorProdutoTerceiros.setLong(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getIdentificador());
                String toStr = "NF Terceiros.";
                toStr = toStr + " Série: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getNotaFiscalTerceiros().getSerie();
                toStr = toStr + " Nr. Nota: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getNotaFiscalTerceiros().getNumeroNota();
                txtDescricaoItemTerceiros.setText(toStr);
            } else if (estoqueTerceiros.getEstoqueTerceirosMae() != null && estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria() != null) {
                txtIdentificadorProdutoTerceiros.setLong(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getIdentificador());
                String toStr = "NF Propria.";
                toStr = toStr + " Série: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getNotaFiscalPropria().getSerie();
                toStr = toStr + " Nr. Nota: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getNotaFiscalPropria().getNumeroNota();
                txtDescricaoItemTerceiros.setText(toStr);
            }
        } else {
            // With no third-party stock the temporary partner is shown if one is set. Otherwise
            // all third-party fields are cleared.
            if (getParceiroTemp() != null) {
                txtIdentificadorParceiro.setLong(getParceiroTemp().getIdentificador());
                txtNomeParceiro.setText(getParceiroTemp().getNome());
            } else {
                clearEstoqueTerceiros();
            }
        }
    }

    private void procurarItemTerceiro() throws ExceptionService {
        // With no operation nature the method returns with no message. The movement type and
        // partner are checked next because the selection dialog is opened with both.
        if (getNaturezaOperacao() == null) {
            return;
        }
        if (getNaturezaOperacao().getTipoMovimento() == null) {
            DialogsHelper.showError("Primeiro informe o tipo de movimento na natureza de operação.");
            return;
        }
        if (getParceiroTemp() == null) {
            DialogsHelper.showError("Primeiro informe o parceiro.");
            return;
        }
        List lista = (List) EscolherItemTerceirosFrame.openDialog(getNaturezaOperacao().getTipoMovimento().getIdentificador().intValue(), getNaturezaOperacao().getTipoEstoque().shortValue(), getParceiroTemp(), getDataMovimentacao(), null);
        // A cancelled or empty selection changes nothing on the screen.
        if ((lista != null) && (!lista.isEmpty())) {
            for (Object ob : lista) {
                Object o = ob;
                if (o instanceof GradeItemNotaTerceiros) {
                    GradeItemNotaTerceiros gr = (GradeItemNotaTerceiros) o;
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setEstoqueTerceirosMae(gr.getEstoqueTerceiros());
                    pnlProdutoPesq.setAndShowCurrentObject(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getProduto());
                    pnlCentroEstoque.setCurrentObject(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getCentroEstoque());
                    pnlCentroEstoque.currentObjectToScreen();
                    txtValorUnitario.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getValorUnitario());
                    produtoToScreen();
                    Double saldo = SaldoEstoqueTerceirosUtilities.findSaldoEstoqueTerceirosGradeCor(gr.getGradeCor(), naturezaOperacao.getTipoEstoque().shortValue(), naturezaOperacao.getTipoMovimento().getIdentificador().intValue(), estoqueTerceiros.getPessoaParceiro(), gr, getDataMovimentacao());
                    GradeItemNotaFiscalPropria g = new GradeItemNotaFiscalPropria();
                    g.setDataEntradaSaida(new Date());
                    g.setGradeCor(gr.getGradeCor());
                    g.setLoteFabricacao(gr.getLoteFabricacao());

                    // The lot is copied just above, so the adjustment lookup sees this grade's
                    // lot.
                    if (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue())
                            || txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue())) {
                        pesquisarAjusteEstoque(g.getLoteFabricacao());
                    }

                    // The quantity starts at the remaining third-party balance found above for
                    // this grade, partner and movement date.
                    g.setQuantidade(saldo);
                    g.setValorCusto(gr.getValorCusto());
                    g.setEstoqueTerceiros(estoqueTerceiros);
                    // The grade and the stock record point at each other. The stock quantity
                    // copies the grade quantity only at creation, so a later table edit doesn't
                    // update it.
                    estoqueTerceiros.setGradeItemNotaPropria(g);
                    estoqueTerceiros.setQuantidade(g.getQuantidade());
                    tblGradesProduto.addRow(g);
                    setMovimentacaoFisica();
                    // The product value comes from this row alone, e.g. unit 12.50 × balance 4 =
                    // 50.00. The total-quantity field is also set to this row's quantity, not to
                    // the sum of the table.
                    txtValorProduto.setDouble(txtValorUnitario.getDouble() * g.getQuantidade());
                    txtQuantidadeTotal.setDouble(g.getQuantidade());
                    // The discount is copied from the origin item only when its percentage is
                    // positive. A zero leaves whatever the discount fields already held.
                    if (estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getPercDesconto() > 0.0d) {
                        chcInformarDesconto.setSelected(true);
                        rdbTipoDescontoPercentual.setSelected(true);
                        txtPercDescontoInf.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getPercDesconto());
                    }
                } else if (o instanceof GradeItemNotaFiscalPropria) {
                    GradeItemNotaFiscalPropria gr = (GradeItemNotaFiscalPropria) o;
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setEstoqueTerceirosMae(gr.getEstoqueTerceiros());
                    pnlProdutoPesq.setAndShowCurrentObject(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getProduto());
                    pnlCentroEstoque.setCurrentObject(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getCentroEstoque());
                    pnlCentroEstoque.currentObjectToScreen();
                    txtValorUnitario.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getValorUnitario());
                    produtoToScreen();
                    Double saldo = SaldoEstoqueTerceirosUtilities.findSaldoEstoqueTerceirosGradeCor(gr.getGradeCor(), naturezaOperacao.getTipoEstoque().shortValue(), naturezaOperacao.getTipoMovimento().getIdentificador().intValue(), estoqueTerceiros.getPessoaParceiro(), gr, getDataMovimentacao());
                    GradeItemNotaFiscalPropria g = new GradeItemNotaFiscalPropria();
                    // Unlike the third-party branch, the grade date here is the movement date.
                    g.setDataEntradaSaida(getDataMovimentacao());
                    g.setGradeCor(gr.getGradeCor());
                    g.setLoteFabricacao(gr.getLoteFabricacao());
                    g.setQuantidade(saldo);
                    g.setValorCusto(gr.getValorCusto());
                    g.setEstoqueTerceiros(estoqueTerceiros);
                    estoqueTerceiros.setGradeItemNotaPropria(g);
                    estoqueTerceiros.setQuantidade(g.getQuantidade());
                    // Only this branch clears the table first, so of several own-note selections
                    // only the last survives. Third-party-note selections are appended instead.
                    tblGradesProduto.clear();
                    tblGradesProduto.addRow(g);
                    setMovimentacaoFisica();
                    txtValorProduto.setDouble(txtValorUnitario.getDouble() * g.getQuantidade());
                    txtQuantidadeTotal.setDouble(g.getQuantidade());
                    if (estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getPercDesconto() > 0.0d) {
                        chcInformarDesconto.setSelected(true);
                        rdbTipoDescontoPercentual.setSelected(true);
                        txtPercDescontoInf.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getPercDesconto());
                    }
                }

                for (Object obj : tblGradesProduto.getObjects()) {
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) obj;
                    // Applied after each chosen item. It keeps a row only if it has third-party
                    // stock and either the stock type isn't 2 or that stock has a parent record.
                    // Rows without third-party stock are always dropped.
                    if ((g.getEstoqueTerceiros() != null) && (!ToolMethods.isEquals(this.getNaturezaOperacao().getTipoEstoque(), Short.valueOf((short) 2)) || (g.getEstoqueTerceiros().getEstoqueTerceirosMae() != null))) {
                        continue;
                    }
                    tblGradesProduto.removeRow(g);
                }
            }
            // Runs once, after every selection is placed in the table. It refreshes the partner
            // header, then the fiscal models, CFOP and base reduction. The values are recalculated
            // last so they see the CFOP and models just chosen.
            estoqueTerceirosToScreen(true);
            procurarModelosFiscais();
            procurarModelosCbsIbs();
            mostrarDadosModeloFiscal();
            mostrarCbsIbs();
            procurarCFOP();
            procurarPercRedBC();
            calcularValoresInformados();
            enableItemTerceirosRetorno();
        }

    }

    /**
     * Every lookup failure clears the third-party fields, logs the exception and shows its own
     * message, so no partial partner stays on screen.
     */
    private void findParceiro(Long identificador) {
        try {
            setParceiro(PessoaUtilities.findPessoa(identificador));
            estoqueTerceirosToScreen(true);
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            clearEstoqueTerceiros();
            DialogsHelper.showError("Pessoa não encontrada!");
        } catch (ExceptionNotActive ex) {
            clearEstoqueTerceiros();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Pessoa inativa!");
        } catch (ExceptionService ex) {
            clearEstoqueTerceiros();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar a Pessoa!");
        }
    }

    private void enableItem(boolean enable) {
        // In toolbar state 0 the enable flags are left exactly as they are.
        if (getContatoToolbarItens1().getState() == 0) {
            return;
        }
        btnPesquisarProdutoTerceiros.setEnabled(enable);
        tblGradesProduto.setEnabled(enable);
        tblGradesProduto.setEnabled(enable);
        // The product value is editable exactly when the item search and grade table are not.
        txtValorProduto.setEnabled(!enable);
    }

    /**
     * Only the partner id field and its search button change; the name field is left alone.
     */
    private void enableParceiros(boolean enable) {
        txtIdentificadorParceiro.setEnabled(enable);
        btnPesquisarParceiro.setEnabled(enable);
    }

    @Override
    public void setCurrentObject(Object currentObject) {
        super.setCurrentObject(currentObject);
    }

}

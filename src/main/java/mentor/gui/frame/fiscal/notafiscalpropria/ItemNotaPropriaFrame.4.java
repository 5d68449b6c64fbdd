package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaImportacao;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaAnaliseLeite;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NFCePreAbastecimento;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaItemNotaPropria;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;

/**
 * Editor panel for one ItemNotaFiscalPropria of a company-issued invoice. It handles the toolbar
 * hooks for new, edit, confirm, cancel and delete, and listens for focus, action, item and
 * entity-change events.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private PlanoConta planoContaCred;
    private PlanoConta planoContaDeb;
    private IncidenciaIcms incidenciaIcms;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;
    private ItemNotaImportacao itemNotaImportacao;
    private DetImportacaoItemFrame pnlDetImportacao = new DetImportacaoItemFrame();
    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;
    private NFCePreAbastecimento preAbastecimento;
    private RelacionamentoPessoaItemNotaPropria relacionamentoPessoa;
    private ObsItemNotaPropriaContribuinteFrame pnlObservacaoEstnota = new ObsItemNotaPropriaContribuinteFrame();
    private ObsItemNotaPropriaFiscoFrame pnlObservacaoIntFisco = new ObsItemNotaPropriaFiscoFrame();
    protected ContatoSearchButton btnPesquisarParceiro;
    protected IdentificadorTextField txtIdentificadorParceiro;
	private ContatoCheckBox chcIndicadorTotalizador;
	private ContatoCheckBox chcInfPeriodoManualAnaliseLeite;
	private ContatoCheckBox chcInfVrCustoManual;
	private ContatoCheckBox chcInformarDesconto;
	private ContatoCheckBox chcInformarDespesas;
	private ContatoCheckBox chcInformarFrete;
	private ContatoCheckBox chcInformarSeguro;
	private ContatoCheckBox chcMovimentaEstoqueFisico;
	private ContatoCheckBox chcNaoCalcularII;
	private ContatoCheckBox chcNaoCalcularIcms;
	private ContatoCheckBox chcNaoCalcularIpi;
	private ContatoCheckBox chcNaoCalcularPisCofins;
	private ContatoCheckBox chkDesativarMovimento;
	private ContatoComboBox cmbClassificacaoVendas;
	protected ContatoComboBox cmbModeloFiscal;
	protected ContatoComboBox cmbParametrizacaoCbsIbs;
	private ContatoComboBox cmbTipoServicoReinf;
	private ContatoComboBox cmbUnidadeMedidaCom;
	private ContatoComboBox cmbUnidadeMedidaTrib;
	private ContatoToolbarItens contatoToolbarItens1;
	private SearchEntityFrame pnlAjusteEstoque;
	private SearchEntityFrame pnlApuracaoAnaliseLeite;
	private SearchEntityFrame pnlCentroEstoque;
	private SearchEntityFrame pnlClasseEnqIpi;
	private SearchEntityFrame pnlMarketing;
	private SearchEntityFrame pnlNatReceitaPisCofins;
	private ProdutoSearchFrame pnlProdutoPesq;
	private SearchEntityFrame pnlRepresentante;
	private ContatoRadioButton rdbCentroEstoquePorGrade;
	private ContatoRadioButton rdbCentroEstoquePorItem;
	private ContatoRadioButton rdbGerarTitulo;
	private ContatoRadioButton rdbIssNaoRetido;
	private ContatoRadioButton rdbIssRetido;
	private ContatoRadioButton rdbNaoGerarFinanceiro;
	private ContatoRadioButton rdbTipoDescontoPercentual;
	private ContatoRadioButton rdbTipoDescontoValor;
	private ContatoRadioButton rdbTipoDespPercentual;
	private ContatoRadioButton rdbTipoDespValor;
	private ContatoRadioButton rdbTipoFretePercentual;
	private ContatoRadioButton rdbTipoFreteValor;
	private ContatoRadioButton rdbTipoSeguroPercentual;
	private ContatoRadioButton rdbTipoSeguroValor;
	private ContatoTable tblGradesProduto;
	private ContatoTable tblItensExportacao;
	protected ContatoTextField txtChaveNFeRef;
	private ContatoDateTextField txtDataFabricacao;
	private ContatoDateTextField txtDataValidade;
	private ContatoDoubleTextField txtFatorConversao;
	private ContatoLongTextField txtIdContaGerencial;
	private ContatoLongTextField txtIdItemAnaliseLeite;
	private ContatoTextField txtInfAdItem;
	private ContatoTextField txtInfAdItemSistema;
	private ContatoIntegerTextField txtNrItem;
	private ContatoTextField txtNrItemPedido;
	private ContatoIntegerTextField txtNrItemRef;
	private ContatoTextField txtNrPedido;
	private ContatoTextField txtNumeroLoteFabricacao;
	private ContatoDoubleTextField txtPercComissao;
	private ContatoDoubleTextField txtQuantidadeAnalise;
	private ContatoDoubleTextField txtQuantidadeTotalCom;
	private ContatoDoubleTextField txtQuantidadeTotalTrib;
	private ContatoDoubleTextField txtValorAcrescimoAnalise;
	private ContatoDoubleTextField txtValorCusto;

	/**
	 * An identifier of zero or less clears the management account instead of searching for it.
	 */
	private void txtIdContaGerencialFocusLost() {
		if ((txtIdContaGerencial.getLong() > 0L) && (txtIdContaGerencial != null)) {
			findPlanoContaGerencial(txtIdContaGerencial.getLong());
		} else {
			clearPlanoContaGerencial();
		}
	}
	
	private void txtIdContaGerencialFocusLost(FocusEvent evt) {
		txtIdContaGerencialFocusLost();
	}

	private void btnPesquisarPCGActionPerformed(ActionEvent evt) {
		btnPesquisarPlanoContaGerencialActionPerformed();
	}

    private void chcNaoCalcularIpiActionPerformed(ActionEvent evt) {
        chcNaoCalcularIpiActionPerformed();
    }

    private void chcNaoCalcularIcmsActionPerformed(ActionEvent evt) {
        chcNaoCalcularIcmsActionPerformed();
    }

    private void btnPesqCodBarrasActionPerformed(ActionEvent evt) {
        btnPesqCodBarrasActionPerformed();
    }

    private void btnRemoveGradesActionPerformed(ActionEvent evt) {
        tblGradesProduto.deleteSelectedRowsFromStandardTableModel();
    }

    private void btnSearchGradesActionPerformed(ActionEvent evt) {
        btnSearchGradesActionPerformed();
    }

    private void chcPisCofinsTribQtdeActionPerformed(ActionEvent evt) {
    }

    private void chcIpiTribQtdeActionPerformed(ActionEvent evt) {
    }

    private void chcNaoCalcularPisCofinsActionPerformed(ActionEvent evt) {
        chcNaoCalcularPisCofinsActionPerformed();
    }

    private void chcNaoCalcularIIActionPerformed(ActionEvent evt) {
        chcInformarManualmenteIIActionPerformed();
    }

    private void btnAtualizar1ActionPerformed(ActionEvent evt) {
        findProdutoPorTicketFiscal();
    }

    private void btnCalcularAnaliseActionPerformed(ActionEvent evt) {
        calcularAnaliseLeite(null);
    }

    private void btnInfApuracaoAnaliseActionPerformed(ActionEvent evt) {
        calcularAnaliseLeiteInfData();
    }

    private void btnLimparAnaliseActionPerformed(ActionEvent evt) {
        limparAnaliseLeite();
    }

    /**
     * A new item is started only when the confirm succeeds, so a rejected item stays on screen for
     * correction.
     */
    private void btnConfirmItemActionPerformed(ActionEvent evt) {
        if (contatoToolbarItens1.confirmAction()) {
            contatoToolbarItens1.newAction();
        }
    }

    private void btnDepurarParametrizacaoActionPerformed(ActionEvent evt) {
        btnDepurarParametrizacaoActionPerformed();
    }

    /**
     * Copies the current ItemNotaFiscalPropria into the fields. When there is no current object,
     * only relacionamentoPessoa is cleared and every field keeps its old content.
     */
    @Override
    public void currentObjectToScreen() {
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) currentObject;
        // Assigned before the null check so a missing item also clears the held relationship.
        relacionamentoPessoa = vo != null ? vo.getRelacionamentoPessoa() : null;
        if (vo != null) {
            getTxtIdentificador().setLong(vo.getIdentificador());
            pnlProdutoPesq.setAndShowCurrentObject(vo.getProduto());
            // Runs right after the product is set on the search panel and before any stored item
            // value is written.
            produtoToScreen();
            txtInfAdItem.setText(vo.getInfAdicionalItem());
            txtInfAdItemSistema.setText(vo.getInfAdicionalItemSistema());
            // Each combo gets a fresh model holding only the stored value, so it shows the item's
            // own fiscal model and CBS/IBS parametrization.
            DefaultComboBoxModel d = new DefaultComboBoxModel();
            d.addElement(vo.getModeloFiscal());
            cmbModeloFiscal.setModel(d);
            d = new DefaultComboBoxModel();
            d.addElement(vo.getParamTribCbsIbsClass());
            cmbParametrizacaoCbsIbs.setModel(d);
            cmbParametrizacaoCbsIbs.setSelectedItem(vo.getParamTribCbsIbsClass());
            setSelectedUM(vo);
            // Conversion factor, cost, fiscal transfer value and physical-stock flag are shown
            // only when the item has grades. The grade-level values come from the first grade
            // alone. For example, with grades A and B, only A's cost is shown.
            if (vo.getGradesNotaFiscalPropria() != null && !vo.getGradesNotaFiscalPropria().isEmpty()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0);
                txtFatorConversao.setDouble(vo.getFatorConversao());
                txtValorCusto.setDouble(g.getValorCusto());
                txtValorTransfFiscal.setDouble(g.getValorTransfFiscal());
                chcMovimentaEstoqueFisico.setSelectedFlag(g.getMovimentacaoFisica());
            }
            planoContaCred = vo.getPlanoContaCred();
            planoContaDeb = vo.getPlanoContaDeb();
            tblGradesProduto.addRows(vo.getGradesNotaFiscalPropria(), false);
            pnlCentroEstoque.setAndShowCurrentObject(vo.getCentroEstoque());
            setPlanoContaGerencial(vo.getPlanoContaGerencial());
            planoContaCredToScreen();
            planoContaDebToScreen();
            planoContaGerencialToScreen();
            // The total quantity is computed after the grade rows are added to the table.
            valoresItemToScreen(vo);
            calcularQuantidadeTotal();
            // The partner is taken from the first grade's third-party stock. It is set before that
            // stock is shown so the stock display can use it. The partner stays unchanged when the
            // first grade has no third-party stock.
            if(!vo.getGradesNotaFiscalPropria().isEmpty()){
                EstoqueTerceiros estoqueTerceiros = ((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getEstoqueTerceiros();
                if(estoqueTerceiros!=null){
                    setParceiroTemp(estoqueTerceiros.getPessoaParceiro());
                }
                estoqueTerceirosToScreen(false);
            }
            processNaturezaOperacao();
            incidenciaIcms = vo.getIncidenciaIcms();
            incidenciaIcmsToScreen();
            motivoDesoneracaoIcms = vo.getMotivoDesoneracaoIcms();
            motivoDesoneracaoIcmsToScreen();
            incidenciaIpi = vo.getIncidenciaIpi();
            incidenciaIpiToScreen();
            incidenciaPisCofins = vo.getIncidenciaPisCofins();
            incidenciaPisCofinsToScreen();
            // A modality the panel already holds takes precedence. The stored ICMS modality is
            // loaded only when none is held.
            if (modalidadeIcms == null) {
                modalidadeIcms = vo.getModalidadeIcms();
                modalidadeIcmsToScreen();
            }
            pnlClasseEnqIpi.setCurrentObject(vo.getClasseEnquadramentoIpi());
            pnlClasseEnqIpi.currentObjectToScreen();
            modalidadeIcmsSt = vo.getModalidadeIcmsSt();
            modalidadeIcmsStToScreen();
            chcNaoCalcularIcms.setSelectedFlag(vo.getNaoCalcularIcms());
            chcNaoCalcularIpi.setSelectedFlag(vo.getNaoCalcularIpi());
            chcNaoCalcularPisCofins.setSelectedFlag(vo.getNaoCalcularPisCofins());
            chcNaoCalcularII.setSelectedFlag(vo.getNaoCalcularII());
            chcIndicadorTotalizador.setSelectedFlag(vo.getIndicadorTotal());
            // A stored item's partner cannot be changed here.
            txtIdentificadorParceiro.setEnabled(false);
            btnPesquisarParceiro.setEnabled(false);
            itemNotaImportacao = vo.getItemNotaImportacao();
            if (itemNotaImportacao != null) {
                pnlDetImportacao.setList(itemNotaImportacao.getDetimportacaoItem());
                pnlDetImportacao.first();
            }
            if (vo.getGradesNotaFiscalPropria() != null && vo.getGradesNotaFiscalPropria().size() > 0) {
                chcMovimentaEstoqueFisico.setSelectedFlag(((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getMovimentacaoFisica());
            }
            chkDesativarMovimento.setSelectedFlag(vo.getDesativaMovimento());
            cmbClassificacaoVendas.setSelectedItem(vo.getClassificacaoVendas());
            // Type 0 selects percentage and any other value selects amount. For example, a stored
            // 1 shows the amount option. The same rule applies to freight, insurance and accessory
            // expenses.
            if (vo.getTipoDesconto().shortValue() == 0) {
                rdbTipoDescontoPercentual.setSelected(true);
            } else {
                rdbTipoDescontoValor.setSelected(true);
            }
            if (vo.getTipoFrete().shortValue() == 0) {
                rdbTipoFretePercentual.setSelected(true);
            } else {
                rdbTipoFreteValor.setSelected(true);
            }
            if (vo.getTipoSeguro().shortValue() == 0) {
                rdbTipoSeguroPercentual.setSelected(true);
            } else {
                rdbTipoSeguroValor.setSelected(true);
            }
            if (vo.getTipoDespAcessoria().shortValue() == 0) {
                rdbTipoDespPercentual.setSelected(true);
            } else {
                rdbTipoDespValor.setSelected(true);
            }
            chcInfVrCustoManual.setSelectedFlag(vo.getInfVrCustoManual());
            txtNrItemPedido.setText(vo.getNrItemPedido());
            txtNrPedido.setText(vo.getNrPedido());
            // The marketing panel receives a new object only when the item has a relationship. It
            // is refreshed either way.
            if (vo.getRelacionamentoPessoa() != null) {
                pnlMarketing.setCurrentObject(vo.getRelacionamentoPessoa().getRelacionamentoPessoa());
            }
            pnlMarketing.currentObjectToScreen();
            chcInformarDesconto.setSelectedFlag(vo.getDescontoItem());
            chcInformarFrete.setSelectedFlag(vo.getFreteItem());
            chcInformarSeguro.setSelectedFlag(vo.getSeguroItem());
            chcInformarDespesas.setSelectedFlag(vo.getDespAcessItem());
            txtPercComissao.setDouble(vo.getPercComissao());
            // Only the value 1 selects title generation. Every other value selects no financial
            // entry.
            if (vo.getGerarFinanceiro().shortValue() == 1) {
                rdbGerarTitulo.setSelected(true);
            } else {
                rdbNaoGerarFinanceiro.setSelected(true);
            }
            txtValorDescontoNaoDestacado.setDouble(vo.getVrDescontoNaoDest());
            txtValorFreteNaoDestacado.setDouble(vo.getVrFreteNaoDest());
            txtValorSeguroNaoDestacado.setDouble(vo.getVrSeguroNaoDest());
            txtValorDespAcessoriasNaoDestacado.setDouble(vo.getVrDespAcessoriaNaoDest());
            // A null or any value other than 1 means stock centre per item. Only 1 selects per
            // grade.
            if (vo.getTipoCentroEstoque() != null && vo.getTipoCentroEstoque().shortValue() == 1) {
                rdbCentroEstoquePorGrade.setSelected(true);
            } else {
                rdbCentroEstoquePorItem.setSelected(true);
            }
            pnlRepresentante.setCurrentObject(vo.getRepresentante());
            pnlRepresentante.currentObjectToScreen();
            txtValorUnitarioTrib.setDouble(vo.getValorUnitarioTrib());
            txtQuantidadeTotalTrib.setDouble(vo.getQuantidadeTotalTrib());
            cmbUnidadeMedidaTrib.setSelectedItem(vo.getUnidadeMedidaTrib());
            txtValorUnitarioCom.setDouble(vo.getValorUnitarioCom());
            txtQuantidadeTotalCom.setDouble(vo.getQuantidadeTotalCom());
            cmbUnidadeMedidaCom.setSelectedItem(vo.getUnidadeMedidaCom());
            cmbTipoServicoReinf.setSelectedItem(vo.getTipoServicoReinf());
            // Only the value 1 marks ISS as withheld. A null value shows it as not withheld.
            if (vo.getIssRetido() != null && vo.getIssRetido().equals((short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }
            // The milk-analysis fields are filled only when the item has an analysis record.
            // Otherwise they keep what was on screen.
            if (vo.getItemNotaPropriaAnaliseLeite() != null) {
                ItemNotaPropriaAnaliseLeite i = vo.getItemNotaPropriaAnaliseLeite();
                txtIdItemAnaliseLeite.setLong(i.getIdentificador());
                pnlApuracaoAnaliseLeite.setAndShowCurrentObject(i.getApuracaoAnaliseLeite());
                txtQuantidadeAnalise.setDouble(i.getQuantidade());
                txtValorUnitarioAnalise.setDouble(i.getValorUnitario());
                txtValorUnitarioOriginalAnalise.setDouble(i.getValorUnitariInf());
                txtValorDescontoAnalise.setDouble(i.getValorDesconto());
                txtValorAcrescimoAnalise.setDouble(i.getValorAcrescimo());
                chcInfPeriodoManualAnaliseLeite.setSelectedFlag(i.getInfPeriodoManual());
            }
            pnlNatReceitaPisCofins.setAndShowCurrentObject(vo.getNatReceitaPisCofins());
            txtValorFreteCTe.setDouble(vo.getValorFreteCTe());
            preAbastecimento = vo.getPreAbastecimento();
            pnlAjusteEstoque.setAndShowCurrentObject(vo.getAjusteEstoque());
            // Each observation list is moved to its first entry right after it is loaded, so the
            // panel opens on the first observation.
            pnlObservacaoEstnota.setList(vo.getObsItemNotaPropriaContribuinte());
            pnlObservacaoEstnota.first();
            pnlObservacaoIntFisco.setList(vo.getObsItemNotaPropriaFisco());
            pnlObservacaoIntFisco.first();
            txtNumeroLoteFabricacao.setText(vo.getNrLoteFabricacao());
            txtDataValidade.setCurrentDate(vo.getDataValidade());
            txtDataFabricacao.setCurrentDate(vo.getDataFabricacao());
            tblItensExportacao.addRows(vo.getItensExportacao(), false);
            txtNrItemRef.setInteger(vo.getNumeroItemRef());
            txtChaveNFeRef.setText(vo.getChaveNFeRef());
            txtNrItem.setInteger(vo.getNumeroItem());
        }
    }

	private void cmbUnidadeMedidaItemStateChanged(ItemEvent evt) {
		
	}

	private void cmbUnidadeMedidaActionPerformed(ActionEvent evt) {
		
	}


	private void btnDepurarContabilActionPerformed(ActionEvent evt) {
		depurarContabil();
	}
}

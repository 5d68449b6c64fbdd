package mentor.gui.frame.fiscal.notafiscalterceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.LancCtoItemNota;
import com.touchcomp.basementor.model.vo.LancCtoSaidaItemNota;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaItemNotaTerceiros;
import com.touchcomp.basementorlogger.TLogger;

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
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercColunmModel;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercTableModel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.GradeNotaTerceirosColumnModel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.GradeNotaTerceirosTableModel;
import mentor.utilities.planocontagerencial.PlanoContaGerencialUtilities;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialNotFoundException;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialSinteticoException;
import mentorcore.exceptions.ExceptionService;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener,
        ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface,
        ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private static final TLogger logger = TLogger.get(ItemNotaTerceirosFrame.class);
    private NotaFiscalTerceirosFrame notaFiscalPropriaFrame;
    private PlanoConta planoContaCredito;
    private PlanoConta planoContaDebito;
    private ItemNotaFiscalPropria itemNotaTerceiros;
    private IncidenciaIcms incidenciaIcms;
    private RelacionamentoPessoaItemNotaTerceiros relacionamentoPessoa;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;

    private ContatoCheckBox chcIndicadorTotalizador;
    private ContatoCheckBox chcInfValorAgregado;
    private ContatoCheckBox chcInfVrCustoManual;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcMovimentaEstoqueFisico;
    private ContatoCheckBox chcNaoCalcularIcms;
    private ContatoCheckBox chcNaoCalcularIpi;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    private ContatoCheckBox chcNaoRatearFreteCte;
    private ContatoCheckBox chkDesativarMovimento;

    private ContatoComboBox cmbModalidadeBCIcmsSt;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbNaturezaBCCredito;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbNaturezaRendimento;
    private ContatoComboBox cmbTipoServicoReinf;
    protected ContatoComboBox cmbUnidadeMedida;

    private CentroCustoSearchFrame pnlCentroCusto;

    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlCodigoTributacaoDia;
    private SearchEntityFrame pnlMarketing;
    private SearchEntityFrame pnlNcmItem;

    private ContatoRadioButton rdbGerarTitulo;
    private ContatoRadioButton rdbIssNaoRetido;
    private ContatoRadioButton rdbIssRetido;
    private ContatoRadioButton rdbModo1;
    private ContatoRadioButton rdbModo2;
    private ContatoRadioButton rdbModo3;
    private ContatoRadioButton rdbModoSempreAlto;
    private ContatoRadioButton rdbModoSempreBaixo;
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
    private ContatoTable tblLancCtoCustoEntrada;
    private ContatoTable tblLancCtoCustoGerSaida;
    private ContatoTable tblTicketsEntrada;
    private ContatoMaskTextField txtContaGerencial;
    private ContatoTextField txtDescContaGerencial;
    private ContatoTextField txtDescricaoComplementar;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoLongTextField txtIdContaGerencial;
    private ContatoIntegerTextField txtNrItem;
    private ContatoDoubleTextField txtQtdConvertida;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoTextField txtUnidadeMedidaXML;
    private ContatoDoubleTextField txtValorCusto;
    private ContatoDoubleTextField txtValorTransfFiscal;
    private ContatoDoubleTextField txtValorUnitario;

    private void txtIdContaGerencialFocusLost(FocusEvent evt) {
        txtIdContaGerencialFocusLost();
    }

    private void btnPesquisarPCGActionPerformed(ActionEvent evt) {
        findPlanoContaGerencial(null);
    }

    private void cmbCategoriaIcmsStItemStateChanged(ItemEvent evt) {
        mostrarDadosIcmsSt();
    }

    private void cmbUfSubstitutoItemStateChanged(ItemEvent evt) {
        mostrarDadosIcmsSt();
    }

    private void txtValorICMSFreteSTFocusGained(FocusEvent evt) {
    }

    private void txtValorProdutoFocusLost(FocusEvent evt) {
        txtValorProdutoFocusLost();
    }

    private void rdbModo3ActionPerformed(ActionEvent evt) {
    }

    private void chcNaoCalcularIcmsActionPerformed(ActionEvent evt) {
        chcNaoCalcularIcmsActionPerformed();
    }

    private void btnPesqCodBarrasActionPerformed(ActionEvent evt) {
        btnPesqCodBarrasActionPerformed();
    }

    private void btnAtualizarDadosModActionPerformed(ActionEvent evt) {
        btnAtualizarDadosModActionPerformed();
    }

    private void btnSearchGradesActionPerformed(ActionEvent evt) {
        btnAddGradesActionPerformed();
    }

    private void btnDeleteGradesActionPerformed(ActionEvent evt) {
        btnDeleteGradesActionPerformed();
    }

    private void cmbNaturezaOperacaoItemStateChanged(ItemEvent evt) {
        desativarMovimento();
    }

    private void chcNaoCalcularIpiActionPerformed(ActionEvent evt) {
        chcNaoCalcularIpiActionPerformed();
    }

    private void btnRecarregarActionPerformed(ActionEvent evt) {
        btnRecarregarActionPerformed();
    }

    private void btnAtualizarActionPerformed(ActionEvent evt) {
        btnAtualizarActionPerformed();
    }

    private void btnImprimirActionPerformed(ActionEvent evt) {
        btnImprimirActionPerformed();
    }

    private void chcNaoCalcularPisCofinsActionPerformed(ActionEvent evt) {
        chcNaoCalcularPisCofinsActionPerformed();
    }

    private void btnDepurarContabilActionPerformed(ActionEvent evt) {
        depurarContabil();
    }


    private void findPlanoContaGerencial(Long identificador) {
        try {
            setPlanoContaGerencial(PlanoContaGerencialUtilities.findPlanoContaGerencialAnalitico(identificador));
            planoContaGerencialToScreen();
        } catch (PlanoContaGerencialNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();
        } catch (PlanoContaGerencialSinteticoException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();
        }
    }

    private void planoContaGerencialToScreen() {
        if (getPlanoContaGerencial() != null) {
            txtIdContaGerencial.setLong(getPlanoContaGerencial().getIdentificador());
            txtContaGerencial.setValue(getPlanoContaGerencial().getCodigo().substring(0, 15));
            txtDescContaGerencial.setText(getPlanoContaGerencial().getDescricao());
        } else {
            clearPlanoContaGerencial();
        }
    }

    private void clearPlanoContaGerencial() {
        txtContaGerencial.clear();
        txtIdContaGerencial.clear();
        txtDescContaGerencial.clear();
        setPlanoContaGerencial(null);
    }

    private void txtIdContaGerencialFocusLost() {
        if ((txtIdContaGerencial.getLong() > 0L) && (txtIdContaGerencial != null)) {
            findPlanoContaGerencial(txtIdContaGerencial.getLong());
        } else {
            clearPlanoContaGerencial();
        }
    }

    @Override
    public void initializeObject(final Object o) {
        final ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;

        for (final LancCtoItemNota lanc : vo.getLancCtoEntrada()) {
            lanc.getIdentificador();
        }

        for (final LancCtoSaidaItemNota lanc : vo.getLancCtoGerSaida()) {
            lanc.getIdentificador();
        }
    }

    @Override
    public void currentObjectToScreen() {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) currentObject;
        relacionamentoPessoa = vo != null ? vo.getRelacionamentoPessoa() : null;

        if (vo != null) {
            if (!vo.getGrade().isEmpty()) {
                final GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) vo.getGrade().get(0);
                txtFatorConversao.setDouble(vo.getFatorConversao());
                txtQtdConvertida.setDouble(vo.getFatorConversao() * g.getQuantidade());
                txtValorCusto.setDouble(g.getValorCusto());
                txtValorTransfFiscal.setDouble(g.getValorTransfFiscal());
            }

            getTxtIdentificador().setLong(vo.getIdentificador());
            final NaturezaOperacao n = getNaturezaOperacao(vo.getNaturezaOperacao());
            cmbNaturezaOperacao.setSelectedItem(n);
            if (cmbNaturezaOperacao.getSelectedItem() == null) {
                final DefaultComboBoxModel d = (DefaultComboBoxModel) cmbNaturezaOperacao.getModel();
                d.addElement(n);
                cmbNaturezaOperacao.setSelectedIndex(d.getSize() - 1);
            }

            processNaturezaOperacao(vo.getNaturezaOperacao());

            final DefaultComboBoxModel d = new DefaultComboBoxModel();
            d.addElement(vo.getModeloFiscal());
            cmbModeloFiscal.setModel(d);
            txtNrItem.setInteger(vo.getNumeroItem());
            planoContaCredito = vo.getPlanoContaCred();
            planoContaDebito = vo.getPlanoContaDeb();
            setPlanoContaGerencial(vo.getPlanoContaGerencial());
            if (vo.getModeloFiscal() != null) {
                chcMovimentaEstoqueFisico.setSelectedFlag(vo.getModeloFiscal().getMovimentacaoFisica());
            }
            chcNaoCalcularIcms.setSelectedFlag(vo.getNaoCalcularIcms());
            chcNaoCalcularIpi.setSelectedFlag(vo.getNaoCalcularIpi());
            chcNaoCalcularPisCofins.setSelectedFlag(vo.getNaoCalcularPisCofins());
            itemNotaTerceiros = vo.getItemNotaTerceiro();
            mostrarNaturezaOperacao();
            planoContaCreditoToScreen();
            planoContaDebitoToScreen();
            planoContaGerencialToScreen();
            parceiroToScreen();
            mostrarDados();
            setProduto(vo.getProduto());
            produtoToScreen();
            findGradesProduto(vo.getGrade(), notaFiscalPropriaFrame.getTxtDataEntrada().getCurrentDate());
            estoqueTerceirosToScreen();
            txtValorUnitario.setDouble(vo.getValorUnitario());
            txtQuantidadeTotal.setDouble(vo.getQuantidadeTotal());
            chkDesativarMovimento.setSelectedFlag(vo.getDesativarMovimento());
            chcIndicadorTotalizador.setSelectedFlag(vo.getIndicadorTotal());
            valoresItemToScreen(vo);
            selectUnidadeMedida(vo);
            txtFatorConversao.setDouble(vo.getFatorConversao());
            for (final ItemUnidadeMedida i : vo.getProduto().getItemUnidadeMedida()) {
                if (this.isEquals(i.getFatorConversao(), vo.getFatorConversao())) {
                    cmbUnidadeMedida.setSelectedItem(i);
                }
            }

            tblLancCtoCustoEntrada.addRows(vo.getLancCtoEntrada(), false);
            tblLancCtoCustoGerSaida.addRows(vo.getLancCtoGerSaida(), false);

            // Atualizando os objetos 
            incidenciaIcms = vo.getIncidenciaIcms();
            incidenciaIcmsToScreen();
            incidenciaIpi = vo.getIncidenciaIpi();
            incidenciaIpiToScreen();
            incidenciaPisCofins = vo.getIncidenciaPisCofins();
            incidenciaPisCofinsToScreen();
            modalidadeIcms = vo.getModalidadeIcms();
            modalidadeIcmsToScreen();
            modalidadeIcmsSt = vo.getModalidadeIcmsSt();
            modalidadeIcmsStToScreen();

            if ((vo.getGrade() != null) && (vo.getGrade().size() > 0)) {
                chcMovimentaEstoqueFisico.setSelectedFlag(vo.getMovimentacaoFisica());
            }

            if (vo.getModoArredondamento() != null) {
                if ((short) 0 == vo.getModoArredondamento()) {
                    rdbModoSempreAlto.setSelected(true);
                } else {
                    if ((short) 1 == vo.getModoArredondamento()) {
                        rdbModoSempreBaixo.setSelected(true);
                    } else {
                        if ((short) 4 == vo.getModoArredondamento()) {
                            rdbModo1.setSelected(true);
                        } else {
                            if ((short) 5 == vo.getModoArredondamento()) {
                                rdbModo2.setSelected(true);
                            } else {
                                if ((short) 6 == vo.getModoArredondamento()) {
                                    rdbModo3.setSelected(true);
                                }
                            }
                        }
                    }
                }
            }

            cmbNaturezaBCCredito.setSelectedItem(vo.getNaturezaBCCredito());
            pnlCentroEstoque.setCurrentObject(vo.getCentroEstoque());
            pnlCentroEstoque.currentObjectToScreen();
            if (vo.getRelacionamentoPessoa() != null) {
                pnlMarketing.setCurrentObject(vo.getRelacionamentoPessoa().getRelacionamentoPessoa());
            }
            pnlMarketing.currentObjectToScreen();
            chcInfVrCustoManual.setSelectedFlag(vo.getInfVrCustoManual());
            cmbModalidadeBCIcmsSt.setSelectedItem(vo.getModalidadeIcmsSt());
            if (vo.getGerarFinanceiro().shortValue() == 1) {
                rdbGerarTitulo.setSelected(true);
            } else {
                rdbNaoGerarFinanceiro.setSelected(true);
            }
            chcInfValorAgregado.setSelectedFlag(vo.getInformarValorAgregado());
            chcInformarDesconto.setSelectedFlag(vo.getDescontoItem());
            chcInformarFrete.setSelectedFlag(vo.getFreteItem());
            chcInformarSeguro.setSelectedFlag(vo.getSeguroItem());
            chcInformarDespesas.setSelectedFlag(vo.getDespAcessItem());
            chcNaoRatearFreteCte.setSelectedFlag(vo.getNaoRatearFreteCtrc());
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

            cmbTipoServicoReinf.setSelectedItem(vo.getTipoServico());
            cmbNaturezaRendimento.setSelectedItem(vo.getNaturezaRendimento());
            pnlCentroCusto.setAndShowCurrentObject(vo.getCentroCusto());

            if (isEquals(vo.getIssRetido(), (short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }
            pnlCestItem.setCurrentObject(vo.getCest());
            pnlCestItem.currentObjectToScreen();

            pnlNcmItem.setCurrentObject(vo.getNcm());
            pnlNcmItem.currentObjectToScreen();

            tblTicketsEntrada.addRows(vo.getTicketEntradaItemNota(), false);
            txtDescricaoComplementar.setText(vo.getDescricaoComplementar());
            txtUnidadeMedidaXML.setText(vo.getUnidadeMedidaXML());

            pnlCodigoTributacaoDia.setAndShowCurrentObject(vo.getCodigoTributacaoDia());
        }
    }

    private void setModelInTable(boolean isEstoqueTerc) {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if (isEstoqueTerc && nat != null) {
            tblGradesProduto.setModel(new GradeEstNotaSaldoTercTableModel(null, nat.getTipoEstoque().intValue(),
                    nat.getTipoMovimento().getIdentificador().intValue(),
                    getPessoaParceiro(), getDataMovimento()) {

                @Override
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    ItemNotaTerceirosFrame.this.calcularValorProduto();
                    ItemNotaTerceirosFrame.this.pesquisarTicketFiscalEntradaLote(rowIndex);
                }
            });
            tblGradesProduto.setColumnModel(new GradeEstNotaSaldoTercColunmModel());
        } else {
            tblGradesProduto.setModel(new GradeNotaTerceirosTableModel(null) {
                @Override
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    ItemNotaTerceirosFrame.this.calcularValorProduto();
                    ItemNotaTerceirosFrame.this.pesquisarTicketFiscalEntradaLote(rowIndex);
                }
            });
            tblGradesProduto.setColumnModel(new GradeNotaTerceirosColumnModel());
        }

    }

}

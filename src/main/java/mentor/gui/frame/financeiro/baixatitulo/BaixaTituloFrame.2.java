package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.situacaocobranca.EnumConstSituacaoCobranca;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.formapagamento.FormaPagamentoBaixa;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.gui.frame.financeiro.relatorios.impressaochequesproprios.ImpressaoChequesPropriosFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete,
        New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private ContatoTextField txtPessoa;
    private ContatoButtonGroup groupFormaPagamento;
    private Cliente clienteFinal;
    private ContatoComboBox cmbFormaPagamento;
    private ContatoTable tblTitulos;
    private ContatoLongTextField txtIdEmpresa;
    private ContatoTextField txtNomeEmpresa;
    private ContatoLongTextField txtIdCliente;
    private ContatoTextField txtNomeCliente;
    private ContatoLongTextField txtIdPessoa;
    private ContatoDateTextField txtDataVencInicial;
    private ContatoDateTextField txtDataVencFinal;
    private ContatoCheckBox chcFiltrarPessoa;
    private ContatoCheckBox chcFiltrarEmpresa;
    private ContatoCheckBox chcFiltrarCliente;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;

    /**
     * Validates a batch before a payment form is picked; on any failure the chosen payment option
     * is cleared, so the user must pick it again after fixing the data.
     */
    private boolean isValidTitulo(GrupoDeBaixaFormas gbf) {
        // A liquidation date is required before any batch checks run; this holds even when gbf is
        // null.
        if (getTxtDataLiquidacao().getCurrentDate() == null) {
            ContatoDialogsHelper.showError("Primeiro informe uma data de Liquida\u00c3\u00a7\u00c3\u00a3o!");
            groupFormaPagamento.clear();
            return false;
        }
        if (gbf != null) {
            if ((gbf.getBaixaTitulo() != null) && (!gbf.getBaixaTitulo().isEmpty())) {
                boolean hasDescontado = false;
                boolean hasNaoDescontado = false;
                for (Object item : gbf.getBaixaTitulo()) {
                    BaixaTitulo baixa = (BaixaTitulo) item;

                    if (baixa.getTitulo().getCarteiraCobranca() != null) {
                        // A title counts as discounted only when its collection wallet's situation
                        // type equals DESCONTADA; titles with no wallet count as not discounted.
                        if (baixa.getTitulo().getCarteiraCobranca().getSituacaoCobranca().getTipoCobranca().equals(EnumConstSituacaoCobranca.DESCONTADA.getEnumId())) {
                            hasDescontado = true;
                            continue;
                        }
                    }
                    hasNaoDescontado = true;
                }
                // Discounted and non-discounted titles may not be settled together; a batch of
                // only one kind passes this check.
                if (hasDescontado && hasNaoDescontado) {
                    DialogsHelper.showError("H\u00c3\u00a1 t\u00c3\u00adtulos descontados no lote de baixas. Verifique-os.");
                    groupFormaPagamento.clear();
                    return false;
                }
                // Runs only after the mix check, so a mixed batch is reported as such even if some
                // values are also missing.
                for (Object item : gbf.getBaixaTitulo()) {
                    BaixaTitulo baixa = (BaixaTitulo) item;
                    // A null or exactly zero value blocks the whole batch; negative values are not
                    // rejected here.
                    if ((baixa.getValor() == null)
                            || (baixa.getValor().doubleValue() == 0.0D)) {
                        ContatoDialogsHelper.showError("Primeiro informe Valores para todas as Baixas de Titulo!");
                        groupFormaPagamento.clear();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Impress\u00c3\u00a3o Cheques", new ImpressaoChequesPropriosFrame());
        relatorio.setVisible(true);
    }

    /**
     * Payment mode offers Cheque (tipo 0) and drops Falta de Pagamento (tipo 3), the reverse of
     * receiving mode.
     */
    private void rdbPagamentoActionPerformed() {

        List listFormaPagamento = cmbFormaPagamento.getObjects();
        List remove = new ArrayList();
        boolean possuiCheque = false;

        for (Object o : listFormaPagamento) {
            FormaPagamentoBaixa fp = (FormaPagamentoBaixa) o;
            if (fp.getTipo() == 0) {
                possuiCheque = true;
            }
            if (fp.getTipo() == 3) {
                remove.add(fp);
            }
        }

        // Adds Cheque only when absent, so toggling between modes never duplicates the option.
        if (!possuiCheque) {
            listFormaPagamento.add(new FormaPagamentoBaixa((short) 0, "Cheque"));
        }

        if (!remove.isEmpty()) {
            listFormaPagamento.removeAll(remove);
        }

        // The combo is rebuilt from the edited list, and its selection and the titles table are
        // reset, because titles loaded for the other direction no longer apply.
        cmbFormaPagamento.clearData();
        cmbFormaPagamento.setModel(new DefaultComboBoxModel(listFormaPagamento.toArray()));
        cmbFormaPagamento.repaint();
        cmbFormaPagamento.clear();
        tblTitulos.clear();

    }

    /**
     * Receiving mode drops Cheque (tipo 0) and adds Falta de Pagamento (tipo 3) and, when enabled,
     * the card types 9 and 10.
     */
    private void rdbRecebimentoActionPerformed() {

        List listFormaPagamento = cmbFormaPagamento.getObjects();
        List remove = new ArrayList();

        boolean possuiFaltaPagamento = false;
        boolean possuiCartao = false;
        for (Object o : listFormaPagamento) {
            FormaPagamentoBaixa fp = (FormaPagamentoBaixa) o;
            if (fp.getTipo() == 3) {
                possuiFaltaPagamento = true;
            }
            if (fp.getTipo() == 0) {
                remove.add(fp);
            }
            // Either card type being present counts as having cards, so neither is added again
            // even if only one is in the list.
            if (fp.getTipo() == 9 || fp.getTipo() == 10) {
                possuiCartao = true;
            }
        }

        if (!possuiFaltaPagamento) {
            listFormaPagamento.add(new FormaPagamentoBaixa((short) 3, "Falta de Pagamento"));
        }

        // Card options are offered only when the financial option for card settlements is
        // explicitly SIM; a null setting leaves them out.
        if (!possuiCartao){
            if ((StaticObjects.getOpcaoFinanceira().getLiberarBaixasCartao() != null)
                    && (StaticObjects.getOpcaoFinanceira().getLiberarBaixasCartao().equals(EnumConstantsMentorSimNao.SIM.getValue()))) {
                listFormaPagamento.add(new FormaPagamentoBaixa((short) 9, "Cart\u00c3\u00a3o de D\u00c3\u00a9bito"));
                listFormaPagamento.add(new FormaPagamentoBaixa((short) 10, "Cart\u00c3\u00a3o de Cr\u00c3\u00a9dito"));
            }
        }
        if (!remove.isEmpty()) {
            listFormaPagamento.removeAll(remove);
        }

        cmbFormaPagamento.clearData();
        cmbFormaPagamento.setModel(new DefaultComboBoxModel(listFormaPagamento.toArray()));
        cmbFormaPagamento.repaint();
        cmbFormaPagamento.clear();
        tblTitulos.clear();

    }

    /**
     * Checks the search filters in order and stops at the first failure, focusing the field to
     * correct.
     */
    private boolean isValidFiltros() {
        Short pagRec = null;

        if (rdbPagamento.isSelected()) {
            pagRec = 0;
        } else if (rdbRecebimento.isSelected()) {
            pagRec = 1;
        }

        // One of payment or receiving must be chosen; pagRec records which one was selected.
        if (pagRec == null) {
            DialogsHelper.showError("Informe se os t\u00c3\u00adtulos ser\u00c3\u00a3o a pagamento ou recebimento.");
            rdbPagamento.requestFocus();
            return false;
        }

        Date dataIn = txtDataVencInicial.getCurrentDate();
        Date dataFim = txtDataVencFinal.getCurrentDate();
        // The due-date range is optional, but if either end is set both are required and the start
        // may not be after the end; equal dates are accepted.
        if ((dataIn != null) || (dataFim != null)) {
            if ((dataIn == null)) {
                DialogsHelper.showError("Data inicial \u00c3\u00a9 obrigat\u00c3\u00b3rio se informada a data final.");
                txtDataVencInicial.requestFocus();
                return false;
            } if (dataFim == null) {
                DialogsHelper.showError("Data final \u00c3\u00a9 obrigat\u00c3\u00b3rio se informada a data inicial.");
                txtDataVencFinal.requestFocus();
                return false;
            }
            if (dataIn.after(dataFim)) {
                DialogsHelper.showError("Data final deve ser maior que a Data inicial.");
                txtDataVencFinal.requestFocus();
                return false;
            }
        }
        if (this.chcFiltrarPessoa.isSelected() && (this.txtIdPessoa.getLong() == null)) {
            DialogsHelper.showError("Primeiro informe a Pessoa!");
            this.txtIdPessoa.requestFocus();
            return false;
        }
        if (this.chcFiltrarEmpresa.isSelected() && (this.txtIdEmpresa.getLong() == null)) {
            DialogsHelper.showError("Primeiro informe a Empresa!");
            this.txtIdEmpresa.requestFocus();
            return false;
        }
        // A selected client filter also passes when clienteFinal is set through the selector, even
        // with an empty id field.
        if (this.chcFiltrarCliente.isSelected() && (this.txtIdCliente.getLong() == null) && (this.clienteFinal == null)) {
            DialogsHelper.showError("Primeiro informe a Cliente!");
            this.txtIdCliente.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Fills a checkbox's filter with id 0 and a placeholder name; only the fields of the checkbox
     * passed as source are changed.
     */
    private void carregaValorPadrao(Object source) {
        if (source == this.chcFiltrarPessoa) {
            this.txtIdPessoa.setLong(new Long(0L));
            this.txtPessoa.setText("Pessoa inexistente");
        }
        if (source == this.chcFiltrarEmpresa) {
            this.txtIdEmpresa.setLong(new Long(0L));
            this.txtNomeEmpresa.setText("Empresa inexistente");
        }
        if (source == this.chcFiltrarCliente) {
            this.txtIdCliente.setLong(new Long(0L));
            this.txtNomeCliente.setText("Cliente inexistente");
        }
    }

    /**
     * Filters are checked on the calling thread so errors show before any work starts; the search
     * itself runs as a registered background task.
     */
    private void pesquisarTitulos() {
        if (isValidFiltros()) {
            MentorRunnable runnable = new MentorRunnable(getClass().getCanonicalName(), "Filtrando t\u00c3\u00adtulos") {

                @Override
                public void run() {
                    try {
                        BaixaTituloFrame.this.pesquisarTitulosInternal();
                    } catch (Exception ex) {
                        BaixaTituloFrame.this.logger.error(ex);
                        DialogsHelper.showError(ex.getMessage());
                    }
                }

            };
            MainFrame.getInstance().registerStartMentorRunnable(runnable);
        }
    }



}

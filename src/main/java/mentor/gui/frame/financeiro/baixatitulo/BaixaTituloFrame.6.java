package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Titulo;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoList;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.service.StaticObjects;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, java.awt.event.ActionListener, java.awt.event.FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private ChequeTerceirosPanel pnlChequeTerceirosPanel;
    private CompensacaoTitulosPanel pnlCompensacaoTitulosPanel;
    private ContatoList listFormasPagamento;
    private ContatoScrollPane pnlPagamento;
    private ContatoRadioButton rdbCalcularSelecionados;
    private ContatoRadioButton rdbCalcularTodos;
    private ContatoRadioButton rdbPagamento;
    private ContatoTable tblTitulos;
    private ContatoTable tblValFormasPag;
    private ContatoDateTextField txtDataLiquidacao;
    private ContatoDateTextField txtDataVencFinal;
    private ContatoDateTextField txtDataVencInicial;
    private ContatoDoubleTextField txtTotalAbatimento;
    private ContatoDoubleTextField txtTotalAtMonetaria;
    private ContatoDoubleTextField txtTotalBaixas;
    private ContatoDoubleTextField txtTotalCartao;
    private ContatoDoubleTextField txtTotalCofins;
    private ContatoDoubleTextField txtTotalContrib;
    private ContatoDoubleTextField txtTotalDesconto;
    private ContatoDoubleTextField txtTotalDespBancariaPag;
    private ContatoDoubleTextField txtTotalDespBancariaRec;
    private ContatoDoubleTextField txtTotalIR;
    private ContatoDoubleTextField txtTotalIofPagamento;
    private ContatoDoubleTextField txtTotalIofRecebimento;
    private ContatoDoubleTextField txtTotalJuros;
    private ContatoDoubleTextField txtTotalMulta;
    private ContatoDoubleTextField txtTotalOperacao;
    private ContatoDoubleTextField txtTotalPis;
    private ContatoDoubleTextField txtTotalTitulos;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorTotal1;
    private ContatoDoubleTextField txtVrRecebidoBaixas;
    private ContatoDoubleTextField txtVrRecebidoBaixas1;
    // End of variables declaration//GEN-END:variables

    private CompensacaoTitulosPanel getCompensacaoTitulosPanel(GrupoDeBaixaFormas gbf) {

        // pagRec is 0 when the payment option is selected and 1 otherwise. The compensation panel
        // receives this value.
        int pagRec = 0;

        if (rdbPagamento.isSelected()) {
            pagRec = 0;
        } else {
            pagRec = 1;
        }

        // The compensation panel is created once and reused. Each call refreshes its type,
        // settlement date and group before showing it.
        if (pnlCompensacaoTitulosPanel == null) {
            pnlCompensacaoTitulosPanel = new CompensacaoTitulosPanel();
        }
        pnlCompensacaoTitulosPanel.setPagRec(pagRec);
        pnlCompensacaoTitulosPanel.setDataLiquidacao(txtDataLiquidacao.getCurrentDate());
        pnlCompensacaoTitulosPanel.setGrupoFormas(gbf);
        // The panel is loaded from its new data before its edit state is applied, so the
        // components it builds follow the frame's current state.
        pnlCompensacaoTitulosPanel.currentObjectToScreen();
        ManageComponents.manageComponentsState(pnlCompensacaoTitulosPanel, getCurrentState(), false);
        // The compensation panel replaces whatever view the payment scroll pane was showing.
        pnlPagamento.setViewportView(pnlCompensacaoTitulosPanel);
        return pnlCompensacaoTitulosPanel;
    }

    /**
     * Shows the third-party cheque panel with the frame's current edit state. Revalidate and
     * repaint are needed because the scroll pane's view changes at runtime.
     */
    private void managePnlChequeTerceiros(GrupoDeBaixaFormas gbf) {
        getChequeTerceirosPanel(gbf);
        ManageComponents.manageComponentsState(pnlChequeTerceirosPanel, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlChequeTerceirosPanel);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
    }

    private void verificarChequeTerceiros(GrupoDeBaixaFormas gbf) {
        // Links the cheque panel back to this frame and unlocks the institution before the panel
        // is displayed.
        getChequeTerceirosPanel(gbf).setBaixaTituloFrame(this);
        getChequeTerceirosPanel(gbf).desbloqueiaInstituicao();
        managePnlChequeTerceiros(gbf);
    }

    /**
     * Rejects a final due date that validDate refuses for the current initial date. The final date
     * is cleared and focus returns to it so the user has to re-enter it.
     */
    private void verificarDataFinal() {
        try {
            Date dataInicial = txtDataVencInicial.getCurrentDate();
            Date dataFinal = txtDataVencFinal.getCurrentDate();
            // No check is made until both dates are filled in.
            if ((dataInicial != null) && (dataFinal != null)) {
                if (!validDate(dataInicial, dataFinal)) {
                    ContatoDialogsHelper.showError("Data de Vencimento Inicial deve ser menor ou igual a Data de Vencimento Final.");
                    txtDataVencFinal.setCurrentDate(null);
                    txtDataVencFinal.requestFocus();
                }
            }
        } catch (Exception ex) {
            // Errors here are only printed, and the dates are left as they are.
            ex.printStackTrace();
        }
    }

    /**
     * Calcula todos os totalizadores existentes na tela de acordo com os títulos
     *
     */
    public void calcularTotalizadores() {
        // Totals start at zero and are added to per settlement. Each value read from a settlement
        // is unboxed, so it must not be null when added.
        Double valorBaixas = 0.0;
        Double juros = 0.0;
        Double descontos = 0.0;
        Double atMonetariaPaga = 0.0;
        Double atMonetariaRecebida = 0.0;
        Double despBancariaPaga = 0.0;
        Double taxaCartao = 0.0;
        Double despBancariaRec = 0.0;
        Double iofPago = 0.0;
        Double iofRecebido = 0.0;
        Double abatimento = 0.0;
        Double multa = 0.0;
        Double pis = 0.0;
        Double confins = 0.0;
        Double contribSocial = 0.0;
        Double totalTitulos = 0.0;
        Double totalOperacao = 0.0;
        Double ir = 0.0;
        Double vrRecInf = 0.0;

        // When "calculate all" is not selected, every accumulator stays at zero. The payment-form
        // totals below are still recomputed and all fields are then overwritten, so the screen
        // shows zeros apart from the received amounts.
        if (rdbCalcularTodos.isSelected()) {
            //Iterar sobre os títulos da lista de formas de pagamento
            if ((listFormasPagamento.getObjects() != null) && (!listFormasPagamento.getObjects().isEmpty())) {
                List aux = new ArrayList<Titulo>();
                // When the financial option's tipoAlteracaoBaixa equals 2, only settlements whose
                // baixarTituloTransiente is SIM are added. With any other value, or null, every
                // settlement in every group counts.
                if ((StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null) && (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 2))) {
                    for (Object ob : listFormasPagamento.getObjects()) {
                        GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) ob;
                        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                            if (b.getBaixarTituloTransiente().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                                valorBaixas += b.getValor();
                                atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                                atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                                descontos += b.getVrDesconto();
                                despBancariaPaga += b.getVrDespBancariaPaga();
                                taxaCartao += b.getVrTaxaCartao();
                                despBancariaRec += b.getVrDespBancariaRecebida();
                                iofPago += b.getVrIofPago();
                                iofRecebido += b.getVrIofRecebido();
                                abatimento += b.getVrAbatimento();
                                juros += b.getVrJuros();
                                multa += b.getVrMulta();
                                pis += b.getVrPis();
                                confins += b.getVrConfins();
                                contribSocial += b.getVrContribSocial();
                                ir += b.getVrIR();
                                // A title can appear in more than one payment-form group, so aux
                                // makes its balance count only once. For example, a title with
                                // saldo 100 split across two groups adds 100 to totalTitulos, not
                                // 200, while valorBaixas still adds both partial values.
                                if (!aux.contains(b.getTitulo())) {
                                    totalTitulos += b.getTitulo().getValorSaldo();
                                    aux.add(b.getTitulo());
                                }
                                totalOperacao += b.getTotalOperacao();
                            }
                        }
                    }
                } else {
                    for (Object ob : listFormasPagamento.getObjects()) {
                        GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) ob;
                        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                            valorBaixas += b.getValor();
                            atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                            atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                            descontos += b.getVrDesconto();
                            despBancariaPaga += b.getVrDespBancariaPaga();
                            taxaCartao += b.getVrTaxaCartao();
                            despBancariaRec += b.getVrDespBancariaRecebida();
                            iofPago += b.getVrIofPago();
                            iofRecebido += b.getVrIofRecebido();
                            abatimento += b.getVrAbatimento();
                            juros += b.getVrJuros();
                            multa += b.getVrMulta();
                            pis += b.getVrPis();
                            confins += b.getVrConfins();
                            contribSocial += b.getVrContribSocial();
                            ir += b.getVrIR();
                            // This uses the same once-per-title rule as the filtered branch, so
                            // totalTitulos is never larger than the sum of the distinct titles'
                            // balances.
                            if (!aux.contains(b.getTitulo())) {
                                totalTitulos += b.getTitulo().getValorSaldo();
                                aux.add(b.getTitulo());
                            }
                            totalOperacao += b.getTotalOperacao();
                        }
                    }
                }
            } else {
                // With no payment-form groups, the totals come from the title selection table
                // instead.
                if ((StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null) && (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 2))) {
                    //Iterar sobre os títulos da tabela de selecao
                    for (Object obj : tblTitulos.getObjects()) {
                        Object[] o = (Object[]) obj;
                        BaixaTitulo b = (BaixaTitulo) o[0];
                        // Column 1 of each table row holds the "settle" flag as a Boolean, and
                        // column 0 holds the BaixaTitulo. Only rows with the flag set are added.
                        boolean baixar = (Boolean) o[1];
                        if (baixar) {
                            valorBaixas += b.getValor();
                            atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                            atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                            descontos += b.getVrDesconto();
                            despBancariaPaga += b.getVrDespBancariaPaga();
                            taxaCartao += b.getVrTaxaCartao();
                            despBancariaRec += b.getVrDespBancariaRecebida();
                            iofPago += b.getVrIofPago();
                            iofRecebido += b.getVrIofRecebido();
                            abatimento += b.getVrAbatimento();
                            juros += b.getVrJuros();
                            multa += b.getVrMulta();
                            pis += b.getVrPis();
                            confins += b.getVrConfins();
                            contribSocial += b.getVrContribSocial();
                            ir += b.getVrIR();
                            // The selection table has no once-per-title check, so every checked
                            // row adds its title's balance.
                            totalTitulos += b.getTitulo().getValorSaldo();
                            totalOperacao += b.getTotalOperacao();
                        }
                    }
                } else {
                    for (Object obj : tblTitulos.getObjects()) {
                        Object[] o = (Object[]) obj;
                        BaixaTitulo b = (BaixaTitulo) o[0];
                        valorBaixas += b.getValor();
                        atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                        atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                        descontos += b.getVrDesconto();
                        despBancariaPaga += b.getVrDespBancariaPaga();
                        // In this branch a settlement with no card fee is skipped instead of being
                        // added.
                        if (b.getVrTaxaCartao() != null){
                            taxaCartao += b.getVrTaxaCartao();
                        }
                        despBancariaRec += b.getVrDespBancariaRecebida();
                        iofPago += b.getVrIofPago();
                        iofRecebido += b.getVrIofRecebido();
                        abatimento += b.getVrAbatimento();
                        juros += b.getVrJuros();
                        multa += b.getVrMulta();
                        pis += b.getVrPis();
                        confins += b.getVrConfins();
                        contribSocial += b.getVrContribSocial();
                        ir += b.getVrIR();
                        totalTitulos += b.getTitulo().getValorSaldo();
                        totalOperacao += b.getTotalOperacao();
                    }
                }
            }
        }
        // The payment-form table is recomputed before it is read, so vrRecInf reflects the current
        // values rather than stale ones.
        recalcularTotalFormaPagamento();
        List<Map> resFormas = tblValFormasPag.getObjects();
        for (Map m : resFormas) {
            Double valorRecebido = (Double) m.get("valorRecebido");
            // A row with no valorRecebido counts as 0. For example, rows holding 50.0 and null
            // give vrRecInf = 50.0.
            vrRecInf += (valorRecebido != null ? valorRecebido : 0.0);
        }

        //Setar os valores nos campos
        txtTotalTitulos.setDouble(totalTitulos);
        // One field shows the monetary adjustment paid and received added together. For example,
        // 10 paid plus 5 received shows 15.
        txtTotalAtMonetaria.setDouble(atMonetariaPaga + atMonetariaRecebida);
        txtTotalBaixas.setDouble(valorBaixas);
        txtTotalDesconto.setDouble(descontos);
        txtTotalDespBancariaPag.setDouble(despBancariaPaga);
        txtTotalDespBancariaRec.setDouble(despBancariaRec);
        txtTotalJuros.setDouble(juros);
        txtTotalMulta.setDouble(multa);
        txtTotalOperacao.setDouble(totalOperacao);
        txtTotalPis.setDouble(pis);
        txtTotalCofins.setDouble(confins);
        txtTotalContrib.setDouble(contribSocial);
        txtTotalAbatimento.setDouble(abatimento);
        txtTotalIofPagamento.setDouble(iofPago);
        txtTotalCartao.setDouble(taxaCartao);
        txtTotalIofRecebimento.setDouble(iofRecebido);
        txtTotalIR.setDouble(ir);
        // The two total fields and the two received fields are kept identical, each pair showing
        // the same value.
        txtValorTotal.setDouble(valorBaixas);
        txtValorTotal1.setDouble(valorBaixas);
        txtVrRecebidoBaixas1.setDouble(vrRecInf);
        txtVrRecebidoBaixas.setDouble(vrRecInf);
        // Change is calculated last, once every total field holds the new values.
        calcularTroco();
    }

    /**
     * Fills the same total fields as calcularTotalizadores, but only from the rows selected in the
     * title table. If "calculate selected" is off or nothing is selected, every field is set to 0.
     * Unlike calcularTotalizadores, it does not update the total value fields, the received
     * amounts or the change.
     */
    private void calcularTotalizadoresSel() {
        Double valorBaixas = 0.0;
        Double juros = 0.0;
        Double descontos = 0.0;
        Double atMonetariaPaga = 0.0;
        Double atMonetariaRecebida = 0.0;
        Double despBancariaPaga = 0.0;
        Double despBancariaRec = 0.0;
        Double iofPago = 0.0;
        Double taxaCartao = 0.0;
        Double iofRecebido = 0.0;
        Double abatimento = 0.0;
        Double multa = 0.0;
        Double pis = 0.0;
        Double confins = 0.0;
        Double contribSocial = 0.0;
        Double totalTitulos = 0.0;
        Double totalOperacao = 0.0;
        Double ir = 0.0;
        if (rdbCalcularSelecionados.isSelected() && tblTitulos.getSelectedObjects() != null && !tblTitulos.getSelectedObjects().isEmpty()) {
            // As in calcularTotalizadores, a tipoAlteracaoBaixa of 2 restricts the sum to rows
            // whose settle flag is set.
            if ((StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null) && (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 2))) {
                for (Object obj : tblTitulos.getSelectedObjects()) {
                    Object[] o = (Object[]) obj;
                    BaixaTitulo b = (BaixaTitulo) o[0];
                    boolean baixar = (Boolean) o[1];
                    if (baixar) {
                        valorBaixas += b.getValor();
                        atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                        atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                        descontos += b.getVrDesconto();
                        despBancariaPaga += b.getVrDespBancariaPaga();
                        taxaCartao += b.getVrTaxaCartao();
                        despBancariaRec += b.getVrDespBancariaRecebida();
                        iofPago += b.getVrIofPago();
                        iofRecebido += b.getVrIofRecebido();
                        abatimento += b.getVrAbatimento();
                        juros += b.getVrJuros();
                        multa += b.getVrMulta();
                        pis += b.getVrPis();
                        confins += b.getVrConfins();
                        contribSocial += b.getVrContribSocial();
                        ir += b.getVrIR();
                        totalTitulos += b.getTitulo().getValorSaldo();
                        totalOperacao += b.getTotalOperacao();
                    }
                }
            } else {
                //Iterar sobre os títulos da tabela de selecao
                for (Object obj : tblTitulos.getSelectedObjects()) {
                    Object[] o = (Object[]) obj;
                    BaixaTitulo b = (BaixaTitulo) o[0];
                    valorBaixas += b.getValor();
                    atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                    atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                    descontos += b.getVrDesconto();
                    despBancariaPaga += b.getVrDespBancariaPaga();
                    despBancariaRec += b.getVrDespBancariaRecebida();
                    taxaCartao += b.getVrTaxaCartao();
                    iofPago += b.getVrIofPago();
                    iofRecebido += b.getVrIofRecebido();
                    abatimento += b.getVrAbatimento();
                    juros += b.getVrJuros();
                    multa += b.getVrMulta();
                    pis += b.getVrPis();
                    confins += b.getVrConfins();
                    contribSocial += b.getVrContribSocial();
                    ir += b.getVrIR();
                    totalTitulos += b.getTitulo().getValorSaldo();
                    totalOperacao += b.getTotalOperacao();
                }
            }
        }
        //Setar os valores nos campos
        txtTotalTitulos.setDouble(totalTitulos);
        // Paid and received monetary adjustment are shown combined here, as in
        // calcularTotalizadores.
        txtTotalAtMonetaria.setDouble(atMonetariaPaga + atMonetariaRecebida);
        txtTotalBaixas.setDouble(valorBaixas);
        txtTotalDesconto.setDouble(descontos);
        txtTotalDespBancariaPag.setDouble(despBancariaPaga);
        txtTotalDespBancariaRec.setDouble(despBancariaRec);
        txtTotalJuros.setDouble(juros);
        txtTotalMulta.setDouble(multa);
        txtTotalOperacao.setDouble(totalOperacao);
        txtTotalPis.setDouble(pis);
        txtTotalCofins.setDouble(confins);
        txtTotalContrib.setDouble(contribSocial);
        txtTotalAbatimento.setDouble(abatimento);
        txtTotalIofPagamento.setDouble(iofPago);
        txtTotalCartao.setDouble(taxaCartao);
        txtTotalIofRecebimento.setDouble(iofRecebido);
        txtTotalIR.setDouble(ir);
    }

}

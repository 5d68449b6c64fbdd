package mentor.gui.frame.rh.evento;
import com.touchcomp.basementorlogger.TLogger;

import contato.controller.type.ContatoAfterDelete;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;

public class EventoFrame extends BasePanel implements AfterShow, New, Edit, Delete, ContatoAfterDelete, OptionMenuClass {

    private static TLogger logger = TLogger.get(EventoFrame.class);

    private ContatoRadioButton rdbFormula;
    private ContatoRadioButton rdbReferencia;
    private ContatoTable tblTokens;
    private ContatoTextArea txtFormula;
    private ContatoTextArea txtReferencia;
    private ContatoTextArea txtResultado;

    private void txtDescricaoFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtDescricaoFocusLost
        preencherProventoDesconto();
        gerarChaveEvento();
    }//GEN-LAST:event_txtDescricaoFocusLost

    private void txtChaveFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtChaveFocusLost
        validarChave();

    }//GEN-LAST:event_txtChaveFocusLost

    private void txtChaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtChaveActionPerformed

    }//GEN-LAST:event_txtChaveActionPerformed

    private void chcUtilizarImpostoFormulaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chcUtilizarImpostoFormulaActionPerformed
        liberarDescontoImposto();
    }//GEN-LAST:event_chcUtilizarImpostoFormulaActionPerformed

    private void chcAlterarCodigoManualActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chcAlterarCodigoManualActionPerformed
        informarCodigo();
    }//GEN-LAST:event_chcAlterarCodigoManualActionPerformed

    private void txtCodigoEsocialFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodigoEsocialFocusLost
    }//GEN-LAST:event_txtCodigoEsocialFocusLost

    private void txtCodigoEsocialActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtCodigoEsocialActionPerformed
    }//GEN-LAST:event_txtCodigoEsocialActionPerformed

    private void rdbReferenciaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbReferenciaActionPerformed
        rdbReferenciaActionPerformed();
    }//GEN-LAST:event_rdbReferenciaActionPerformed

    private void txtReferenciaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtReferenciaFocusLost
        if (rdbReferencia.isSelected()) {
            tblTokens.clearTable();
        }
    }//GEN-LAST:event_txtReferenciaFocusLost

    private void txtFormulaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtFormulaFocusLost
        if (rdbFormula.isSelected()) {
            tblTokens.clearTable();
            txtResultado.setText("");
        }
    }//GEN-LAST:event_txtFormulaFocusLost

    private void rdbFormulaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbFormulaActionPerformed
        rdbFormulaActionPerformed();
    }//GEN-LAST:event_rdbFormulaActionPerformed

    private void rdbValorReferenciaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbValorReferenciaActionPerformed
        liberarValorReferencia();
    }//GEN-LAST:event_rdbValorReferenciaActionPerformed

    private void rdbDiasHorasJornadaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbDiasHorasJornadaActionPerformed
        liberarValorReferencia();
    }//GEN-LAST:event_rdbDiasHorasJornadaActionPerformed

    private void btnCalcularActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnCalcularActionPerformed
        calcularFormula();
    }//GEN-LAST:event_btnCalcularActionPerformed

    private void btnSimularFormulaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSimularFormulaActionPerformed
        simularFormula();
        txtResultado.setText("");
    }//GEN-LAST:event_btnSimularFormulaActionPerformed

    private void btnEventoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEventoActionPerformed
        incluirEvento();

    }//GEN-LAST:event_btnEventoActionPerformed

    private void btnVlrEvtAddNoturnoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnVlrEvtAddNoturnoActionPerformed
        putFormat("", "@dias_ferias_vencidas@");
    }//GEN-LAST:event_btnVlrEvtAddNoturnoActionPerformed

    private void btnValoresEventosFixosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValoresEventosFixosActionPerformed
        putFormat("", "@dias_ferias_proporcionais@");
    }//GEN-LAST:event_btnValoresEventosFixosActionPerformed

    private void btnEventosHoraExtraActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEventosHoraExtraActionPerformed
        putFormat("", "@valor_hora_com_adicionais@");
    }//GEN-LAST:event_btnEventosHoraExtraActionPerformed

    private void btnFeriasVencidasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnFeriasVencidasActionPerformed
        putFormat("", "@valor_media_ferias_vencidas@");
    }//GEN-LAST:event_btnFeriasVencidasActionPerformed

    private void btnAvos13IndenizadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvos13IndenizadoActionPerformed
        putFormat("", "@avos_dec_indenizado@");
    }//GEN-LAST:event_btnAvos13IndenizadoActionPerformed

    private void contatoButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_contatoButton2ActionPerformed
        putFormat("", "@dias_aviso@");
    }//GEN-LAST:event_contatoButton2ActionPerformed

    private void btnAvosFeriasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosFeriasActionPerformed
        putFormat("", "@numero_avos_ferias@");
    }//GEN-LAST:event_btnAvosFeriasActionPerformed

    private void btnReferenciaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnReferenciaActionPerformed
        putFormat("", "@referencia@");
    }//GEN-LAST:event_btnReferenciaActionPerformed

    private void btnValorDiaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValorDiaActionPerformed
        putFormat("", "@valor_dia@");
    }//GEN-LAST:event_btnValorDiaActionPerformed

    private void btnMaternidadeDecActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMaternidadeDecActionPerformed
        putFormat("", "@maternidade_dec_previdencia@");
    }//GEN-LAST:event_btnMaternidadeDecActionPerformed

    private void btnDiasDescontosDSRActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasDescontosDSRActionPerformed
        putFormat("", "@dias_descontos_dsr@");
    }//GEN-LAST:event_btnDiasDescontosDSRActionPerformed

    private void btnAvosDecActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosDecActionPerformed
        putFormat("", "@numero_avos_dec@");
    }//GEN-LAST:event_btnAvosDecActionPerformed

    private void contatoButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_contatoButton1ActionPerformed
        putFormat("", "@dias_aviso_indenizado@");
    }//GEN-LAST:event_contatoButton1ActionPerformed

    private void btnDiasUteisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasUteisActionPerformed
        putFormat("", "@dias_uteis@");
    }//GEN-LAST:event_btnDiasUteisActionPerformed

    private void btnNumeroAvosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnNumeroAvosActionPerformed
        putFormat("", "@numero_avos@");
    }//GEN-LAST:event_btnNumeroAvosActionPerformed

    private void btnDiasGozoFeriasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasGozoFeriasActionPerformed
        putFormat("", "@dias_gozo_ferias@");
    }//GEN-LAST:event_btnDiasGozoFeriasActionPerformed

    private void btnDiasGozoFeriasVencidasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasGozoFeriasVencidasActionPerformed
        putFormat("", "@dias_gozo_ferias_vencidas@");
    }//GEN-LAST:event_btnDiasGozoFeriasVencidasActionPerformed

    private void btnDiasAbonoPecFeriasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasAbonoPecFeriasActionPerformed
        putFormat("", "@dias_abono_pecuniario_ferias@");
    }//GEN-LAST:event_btnDiasAbonoPecFeriasActionPerformed

    private void btnDiasFeriadosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFeriadosActionPerformed
        putFormat("", "@dias_feriados@");
    }//GEN-LAST:event_btnDiasFeriadosActionPerformed

    private void btnDiasFolgasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFolgasActionPerformed
        putFormat("", "@dias_folgas@");
    }//GEN-LAST:event_btnDiasFolgasActionPerformed

    private void btnDiasRestanteContratoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasRestanteContratoActionPerformed
        putFormat("", "@dias_restante_contrato@");
    }//GEN-LAST:event_btnDiasRestanteContratoActionPerformed

    private void btnDiasLiquidosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasLiquidosActionPerformed
        putFormat("", "@dias_horas_por_jornada@");
    }//GEN-LAST:event_btnDiasLiquidosActionPerformed

    private void btnDiasFaltososActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFaltososActionPerformed
        putFormat("", "@dias_faltosos@");
    }//GEN-LAST:event_btnDiasFaltososActionPerformed

    private void btnDiasAtestadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasAtestadoActionPerformed
        putFormat("", "@dias_atestado@");
    }//GEN-LAST:event_btnDiasAtestadoActionPerformed

    private void btnDiasMaternidadeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasMaternidadeActionPerformed
        putFormat("", "@dias_maternidade@");
    }//GEN-LAST:event_btnDiasMaternidadeActionPerformed

    private void btnDiasLincencaRemuneradaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasLincencaRemuneradaActionPerformed
        putFormat("", "@dias_licenca_remunerada@");
    }//GEN-LAST:event_btnDiasLincencaRemuneradaActionPerformed

    private void btnHorasAtestadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnHorasAtestadoActionPerformed
        putFormat("", "@horas_atestado_folha@");
    }//GEN-LAST:event_btnHorasAtestadoActionPerformed

    private void btnFaltasHorasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnFaltasHorasActionPerformed
        putFormat("", "@faltas_horas_folha@");
    }//GEN-LAST:event_btnFaltasHorasActionPerformed

    private void btnDiasTrabalhadosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasTrabalhadosActionPerformed
        putFormat("", "@dias_trabalhados@");
    }//GEN-LAST:event_btnDiasTrabalhadosActionPerformed

    private void btnMaiorSalarioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMaiorSalarioActionPerformed
        putFormat("", "@maior_salario@");
    }//GEN-LAST:event_btnMaiorSalarioActionPerformed

    private void btnSalarioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalarioActionPerformed
        putFormat("", "@salario@");
    }//GEN-LAST:event_btnSalarioActionPerformed

    private void btnAdiantSalarioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdiantSalarioActionPerformed
        putFormat("", "@adiantamento_salario@");
    }//GEN-LAST:event_btnAdiantSalarioActionPerformed

    private void btnSalarioNominalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalarioNominalActionPerformed
        putFormat("", "@salario_nominal@");
    }//GEN-LAST:event_btnSalarioNominalActionPerformed

    private void btnSalarioMinimoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalarioMinimoActionPerformed
        putFormat("", "@salario_minimo@");
    }//GEN-LAST:event_btnSalarioMinimoActionPerformed

    private void btnValoDiaEfetivoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValoDiaEfetivoActionPerformed
        putFormat("", "@valor_dia_efetivo@");
    }//GEN-LAST:event_btnValoDiaEfetivoActionPerformed

    private void btnValorEfetivoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValorEfetivoActionPerformed
        putFormat("", "@valor_hora_efetivo@");
    }//GEN-LAST:event_btnValorEfetivoActionPerformed

    private void btnValorHoraActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValorHoraActionPerformed
        putFormat("", "@valor_hora@");
    }//GEN-LAST:event_btnValorHoraActionPerformed

    private void btnTotalMedia13ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnTotalMedia13ActionPerformed
        putFormat("", "@valor_media_decimo_terceiro@");
    }//GEN-LAST:event_btnTotalMedia13ActionPerformed

    private void btnMediaFeriasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediaFeriasActionPerformed
        putFormat("", "@valor_media_ferias_rescisao@");
    }//GEN-LAST:event_btnMediaFeriasActionPerformed

    private void btnMediaAvisoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediaAvisoActionPerformed
        putFormat("", "@valor_total_media_aviso@");
    }//GEN-LAST:event_btnMediaAvisoActionPerformed

    private void btnReferenciaConsignadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnReferenciaConsignadoActionPerformed
        putFormat("", "@referencia_consignado@");
    }//GEN-LAST:event_btnReferenciaConsignadoActionPerformed

    private void btnValorEConsignadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValorEConsignadoActionPerformed
        putFormat("", "@calcular_valor_e_consignado@");
    }//GEN-LAST:event_btnValorEConsignadoActionPerformed

    private void rdbPensaoAlimenticiaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbPensaoAlimenticiaActionPerformed
        putFormat("", "@calculo_pensao_por_cadastro@");
    }//GEN-LAST:event_rdbPensaoAlimenticiaActionPerformed

    private void rdbIrrfActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbIrrfActionPerformed
        putFormat("", "@valor_irrf@");
    }//GEN-LAST:event_rdbIrrfActionPerformed

    private void rdbInssActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbInssActionPerformed
        putFormat("", "@valor_inss@");
    }//GEN-LAST:event_rdbInssActionPerformed

    private void btnMediaFeriasIndActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediaFeriasIndActionPerformed
        putFormat("", "@valores_agregados_indenizados_ferias@");
    }//GEN-LAST:event_btnMediaFeriasIndActionPerformed

    private void btnMediaDecIndenizadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediaDecIndenizadoActionPerformed
        putFormat("", "@valores_agregados_indenizados_dec_ter@");
    }//GEN-LAST:event_btnMediaDecIndenizadoActionPerformed

    private void btnMediasAvisoIndenizadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediasAvisoIndenizadoActionPerformed
        putFormat("", "@valores_agregados_indenizados_aviso@");
    }//GEN-LAST:event_btnMediasAvisoIndenizadoActionPerformed

    private void btnAvosFeriasIndenizadasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosFeriasIndenizadasActionPerformed
        putFormat("", "@avos_ferias_indenizadas@");
    }//GEN-LAST:event_btnAvosFeriasIndenizadasActionPerformed

    private void rdbPensaoAlimenticia1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbPensaoAlimenticia1ActionPerformed
        putFormat("", "@referencia_evento@");
    }//GEN-LAST:event_rdbPensaoAlimenticia1ActionPerformed

    private void btnAvosFerias1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosFerias1ActionPerformed
        putFormat("", "@base_com_adicional@");
    }//GEN-LAST:event_btnAvosFerias1ActionPerformed

    private void contatoButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_contatoButton3ActionPerformed
        putFormat("", "@base_afastamento@");
    }//GEN-LAST:event_contatoButton3ActionPerformed

    private void btnDiasAfastamentoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasAfastamentoActionPerformed
        putFormat("", "@dias_afastamento@");
    }//GEN-LAST:event_btnDiasAfastamentoActionPerformed

    private void rdbMaiorRemuneracaoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbMaiorRemuneracaoActionPerformed
        putFormat("", "@remuneracao_mensal@");
    }//GEN-LAST:event_rdbMaiorRemuneracaoActionPerformed

    private void btnDiasDescontosDSRTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasDescontosDSRTermoActionPerformed
        putFormatTermoRescisao("", "@dias_desconto_dsr@");
    }//GEN-LAST:event_btnDiasDescontosDSRTermoActionPerformed

    private void btnDiasFaltososTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFaltososTermoActionPerformed
        putFormatTermoRescisao("", "@dias_faltosos@");
    }//GEN-LAST:event_btnDiasFaltososTermoActionPerformed

    private void btnDiasTrabalhadosTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasTrabalhadosTermoActionPerformed
        putFormatTermoRescisao("", "@dias_trabalhados@");
    }//GEN-LAST:event_btnDiasTrabalhadosTermoActionPerformed

    private void btnDiasFeriadosTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFeriadosTermoActionPerformed
        putFormatTermoRescisao("", "@dias_feriados@");
    }//GEN-LAST:event_btnDiasFeriadosTermoActionPerformed

    private void btnDiasFolgasTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFolgasTermoActionPerformed
        putFormatTermoRescisao("", "@dias_folgas@");
    }//GEN-LAST:event_btnDiasFolgasTermoActionPerformed

    private void btnReferenciaTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnReferenciaTermoActionPerformed
        putFormatTermoRescisao("", "@referencia@");
    }//GEN-LAST:event_btnReferenciaTermoActionPerformed

    private void btnDiasUteisTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasUteisTermoActionPerformed
        putFormatTermoRescisao("", "@dias_uteis@");
    }//GEN-LAST:event_btnDiasUteisTermoActionPerformed

    private void btnFinalPeriodAqTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnFinalPeriodAqTermoActionPerformed
        putFormatTermoRescisao("", "@final_ferias_vencidas@");
    }//GEN-LAST:event_btnFinalPeriodAqTermoActionPerformed

    private void btnInicioAqFeriasTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnInicioAqFeriasTermoActionPerformed
        putFormatTermoRescisao("", "@inicio_ferias_vencidas@");
    }//GEN-LAST:event_btnInicioAqFeriasTermoActionPerformed

    private void btnAvosFeriasTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosFeriasTermoActionPerformed
        putFormatTermoRescisao("", "@numero_avos_ferias@");
    }//GEN-LAST:event_btnAvosFeriasTermoActionPerformed

    private void btnAvosIndenizadasTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosIndenizadasTermoActionPerformed
        putFormatTermoRescisao("", "@avos_rescisao_indenizada@");
    }//GEN-LAST:event_btnAvosIndenizadasTermoActionPerformed

    private void btnAvosDecTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosDecTermoActionPerformed
        putFormatTermoRescisao("", "@numero_avos_dec@");
    }//GEN-LAST:event_btnAvosDecTermoActionPerformed

    private void btnHorasMesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnHorasMesActionPerformed
        putFormat("", "@horas_mes@");
    }//GEN-LAST:event_btnHorasMesActionPerformed

    private void btnDiasHorasEfetivoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasHorasEfetivoActionPerformed
        putFormat("", "@dias_horas_efetivo@");
    }//GEN-LAST:event_btnDiasHorasEfetivoActionPerformed

    private void btnDiretoAvisoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiretoAvisoActionPerformed
        putFormat("", "@direito_aviso@");
    }//GEN-LAST:event_btnDiretoAvisoActionPerformed

    private void rdbAtestadoComAfastamentoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbAtestadoComAfastamentoActionPerformed
        putFormat("", "@dias_atestado_com_afastamento@");
    }//GEN-LAST:event_rdbAtestadoComAfastamentoActionPerformed

    // Wraps the selection of the formula or reference text area with the given tokens.
    private void putFormat(String formatStart, String formatEnd) {
        if (MainFrame.getInstance().getBodyPanel().getCurrentState() != 0) {
            if (rdbFormula.isSelected()) {
                int start = txtFormula.getSelectionStart();
                int end = txtFormula.getSelectionEnd();
                int formatStartLength = formatStart != null ? formatStart.length() : 0;
                txtFormula.insert(formatStart, start);
                txtFormula.insert(formatEnd, end + formatStartLength);
                txtFormula.setSelectionStart(start);
                txtFormula.requestFocus();
            } else {
                int start = txtReferencia.getSelectionStart();
                int end = txtReferencia.getSelectionEnd();
                int formatStartLength = formatStart != null ? formatStart.length() : 0;
                txtReferencia.insert(formatStart, start);
                txtReferencia.insert(formatEnd, end + formatStartLength);
                txtReferencia.setSelectionStart(start);
                txtReferencia.requestFocus();
            }
        }
    }
}

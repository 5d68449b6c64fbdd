package mentor.gui.frame.rh.movimentofolha;

import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssAberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;
import com.touchcomp.basementor.model.vo.LoteContabil;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.model.OptionMenu;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class CalculoInssEmpresaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass {

    private contato.swing.ContatoLabel labelAvosDesonerado;

    private contato.swing.ContatoDoubleTextField txtVlrInssFunc;

    private contato.swing.ContatoDoubleTextField txtBaseCalculoInssFunc;
    private contato.swing.ContatoDoubleTextField txtAliqFreteEmpresa;
    private contato.swing.ContatoDoubleTextField txtAvosDesonerado;
    private contato.swing.ContatoDoubleTextField txtBaseAposentEspecial;
    private contato.swing.ContatoDoubleTextField txtBaseAposentEspecial15;
    private contato.swing.ContatoDoubleTextField txtBaseAposentEspecial20;
    private contato.swing.ContatoDoubleTextField txtBaseAutonomoFrete;
    private contato.swing.ContatoDoubleTextField txtBaseContIndividualEmpresa;
    private contato.swing.ContatoDoubleTextField txtBaseDedPatronal;
    private contato.swing.ContatoDoubleTextField txtBaseFreteEmpresa;
    private contato.swing.ContatoDoubleTextField txtBaseINSSContribuinteINDIVIDUAL;
    private contato.swing.ContatoDoubleTextField txtBaseInssEmpregado;
    private contato.swing.ContatoDoubleTextField txtBaseRat;
    private contato.swing.ContatoDoubleTextField txtBaseServicoCooperativa;
    private contato.swing.ContatoDoubleTextField txtBaseSestSenac;
    private contato.swing.ContatoDoubleTextField txtBaseTerceiros;
    private contato.swing.ContatoDoubleTextField txtFunruralFisica;
    private contato.swing.ContatoDoubleTextField txtFunruralJuridica;
    private contato.swing.ContatoDoubleTextField txtGps;
    private contato.swing.ContatoDoubleTextField txtOutrasDesoneracoes;
    private contato.swing.ContatoDoubleTextField txtPercAposentadoriaEspecial;
    private contato.swing.ContatoDoubleTextField txtPercAposentadoriaEspecial15;
    private contato.swing.ContatoDoubleTextField txtPercAposentadoriaEspecial20;
    private contato.swing.ContatoDoubleTextField txtPercAutonomoFrete;
    private contato.swing.ContatoDoubleTextField txtPercDesoneracao;
    private contato.swing.ContatoDoubleTextField txtPercIndividualEmpresa;
    private contato.swing.ContatoDoubleTextField txtPercInssEmpresa;
    private contato.swing.ContatoDoubleTextField txtPercRat;
    private contato.swing.ContatoDoubleTextField txtPercSestSenac;
    private contato.swing.ContatoDoubleTextField txtPercTerceiros;
    private contato.swing.ContatoDoubleTextField txtRetencaoObra;
    private contato.swing.ContatoDoubleTextField txtSalarioFamilia;
    private contato.swing.ContatoDoubleTextField txtSalarioMaternidade;
    private contato.swing.ContatoDoubleTextField txtSalarioMaternidadeDec;
    private contato.swing.ContatoDoubleTextField txtValorAtestado;
    private contato.swing.ContatoDoubleTextField txtValorDarf;
    private contato.swing.ContatoDoubleTextField txtValorDedPatronal;
    private contato.swing.ContatoDoubleTextField txtValorDesoneracao;
    private contato.swing.ContatoDoubleTextField txtValorFaturamento100Perc;
    private contato.swing.ContatoDoubleTextField txtValorFaturamentoReduzido;
    private contato.swing.ContatoDoubleTextField txtValorFunruralFisica;
    private contato.swing.ContatoDoubleTextField txtValorFunruralFisicaOE;
    private contato.swing.ContatoDoubleTextField txtValorFunruralJuridica;
    private contato.swing.ContatoDoubleTextField txtValorFunruralJuridicaOE;
    private contato.swing.ContatoDoubleTextField txtValorINSSContribuinteINDIVIDUAL;
    private contato.swing.ContatoDoubleTextField txtValorOutrasCooperativas;
    private contato.swing.ContatoDoubleTextField txtVlrAposentadoriaEspecial;
    private contato.swing.ContatoDoubleTextField txtVlrAposentadoriaEspecial15;
    private contato.swing.ContatoDoubleTextField txtVlrAposentadoriaEspecial20;
    private contato.swing.ContatoDoubleTextField txtVlrAutonomoFrete;
    private contato.swing.ContatoDoubleTextField txtVlrFreteEmpresa;
    private contato.swing.ContatoDoubleTextField txtVlrIndividualEmpresa;
    private contato.swing.ContatoDoubleTextField txtVlrInssEmpresa;
    private contato.swing.ContatoDoubleTextField txtVlrRat;
    private contato.swing.ContatoDoubleTextField txtVlrSestSenac;
    private contato.swing.ContatoDoubleTextField txtVlrTerceiros;

    private contato.swing.ContatoCheckBox chcAlterarManual;

    private contato.swing.ContatoTable tblAberturaPeriodo;

    /**
     * Builds the input map for the INSS service from the current field values; the key names must
     * match what the service reads.
     */
    private HashMap pegarDados() {

        HashMap h = new HashMap();
        h.put("salarioFamilia", txtSalarioFamilia.getDouble());
        h.put("salarioMaternidade", txtSalarioMaternidade.getDouble());
        // The cooperative amount is derived here before sending, not by the service.
        h.put("outrasCooperativas", getOutrasCooperativas(txtBaseServicoCooperativa.getDouble()));
        h.put("deducaoMaternidade13", txtSalarioMaternidadeDec.getDouble());
        // Sends the period openings as listed in the table, in table order.
        h.put("abertura", tblAberturaPeriodo.getObjects());
        h.put("baseFunruralPessoaFisica", txtFunruralFisica.getDouble());
        h.put("baseFunruralPessoaJuridica", txtFunruralJuridica.getDouble());
        h.put("percDesoneracao", getPercentualDesoneracao());
        h.put("faturamentoDesonerado", txtValorFaturamentoReduzido.getDouble());
        h.put("faturamentoIntegral", txtValorFaturamento100Perc.getDouble());
        h.put("retencaoObra", txtRetencaoObra.getDouble());
        h.put("avosDesonerado", txtAvosDesonerado.getDouble());
        h.put("outrasDesoneracoes", txtOutrasDesoneracoes.getDouble());
        return h;

    }

    private void setarValoresImpostos(HashMap h) {

        // Every key read here is cast to Double and unboxed; a key the service leaves out makes
        // setDouble or the arithmetic fail with a NullPointerException.
        txtBaseCalculoInssFunc.setDouble((Double) h.get("baseInssEmpregado"));
        txtVlrInssFunc.setDouble((Double) h.get("vlrInssEmpregado"));

        txtBaseINSSContribuinteINDIVIDUAL.setDouble((Double) h.get("baseInssIndividual"));
        txtValorINSSContribuinteINDIVIDUAL.setDouble((Double) h.get("vlrInssIndividual"));

        // The employer base is the service's base minus maternity pay, sick-note value and the
        // 13th-salary maternity deduction, all read from this form. Example: 50000 - (3000 + 500 +
        // 250) = 46250.
        txtBaseInssEmpregado.setDouble((Double) h.get("baseInssEmpresa") - (txtSalarioMaternidade.getDouble() + txtValorAtestado.getDouble() + txtSalarioMaternidadeDec.getDouble()));
        // Reads the employer base from the field just set, so it must stay after the previous
        // line. Example: 46250 at 20% gives 9250.
        txtVlrInssEmpresa.setDouble(txtBaseInssEmpregado.getDouble() * ((Double) h.get("percEmpresa") / 100));
        txtPercInssEmpresa.setDouble((Double) h.get("percEmpresa"));

        txtBaseContIndividualEmpresa.setDouble((Double) h.get("baseInssIndividual"));
        txtPercIndividualEmpresa.setDouble((Double) h.get("percEmpresa"));
        txtVlrIndividualEmpresa.setDouble((Double) h.get("vlrInssIndividualEmpresa"));

        // Same reduced base as the employer line; the third-party and RAT bases must stay in step
        // with it.
        txtBaseTerceiros.setDouble((Double) h.get("baseInssEmpresa") - (txtSalarioMaternidade.getDouble() + txtValorAtestado.getDouble() + txtSalarioMaternidadeDec.getDouble()));
        txtPercTerceiros.setDouble((Double) h.get("percTerceiros"));
        // Multiplies by the employer base field, not the third-party one; the two hold the same
        // value only while both are set by the same formula.
        txtVlrTerceiros.setDouble(txtBaseInssEmpregado.getDouble() * ((Double) h.get("percTerceiros") / 100));

        txtBaseRat.setDouble((Double) h.get("baseInssEmpresa") - (txtSalarioMaternidade.getDouble() + txtValorAtestado.getDouble() + txtSalarioMaternidadeDec.getDouble()));
        txtPercRat.setDouble((Double) h.get("percRat"));
        // The RAT amount comes straight from the service and is not recomputed from the reduced
        // base shown above.
        txtVlrRat.setDouble((Double) h.get("rat"));

        txtBaseAutonomoFrete.setDouble((Double) h.get("baseValorFret"));
        txtPercAutonomoFrete.setDouble((Double) h.get("percAutonomoFrete"));
        txtVlrAutonomoFrete.setDouble((Double) h.get("valorAutonomoFrete"));

        txtBaseFreteEmpresa.setDouble((Double) h.get("baseFrete"));
        txtAliqFreteEmpresa.setDouble((Double) h.get("percEmpresa"));
        txtVlrFreteEmpresa.setDouble((Double) h.get("valorInssFreteEmpresa"));

        txtBaseSestSenac.setDouble((Double) h.get("baseValorFret"));
        txtPercSestSenac.setDouble((Double) h.get("percSest"));
        txtVlrSestSenac.setDouble((Double) h.get("valorSestSenac"));

        txtBaseAposentEspecial.setDouble((Double) h.get("baseAposentadoriaEspecial"));
        txtPercAposentadoriaEspecial.setDouble((Double) h.get("percAposentadoriaEspecial"));
        txtVlrAposentadoriaEspecial.setDouble((Double) h.get("valorAposentadoriaEspecial"));

        txtBaseAposentEspecial15.setDouble((Double) h.get("baseAposentadoriaEspecial15"));
        txtPercAposentadoriaEspecial15.setDouble((Double) h.get("percAposentadoriaEspecial15"));
        txtVlrAposentadoriaEspecial15.setDouble((Double) h.get("valorAposentadoriaEspecial15"));

        txtBaseAposentEspecial20.setDouble((Double) h.get("baseAposentadoriaEspecial20"));
        txtPercAposentadoriaEspecial20.setDouble((Double) h.get("percAposentadoriaEspecial20"));
        txtVlrAposentadoriaEspecial20.setDouble((Double) h.get("valorAposentadoriaEspecial20"));

        txtValorOutrasCooperativas.setDouble((Double) h.get("outrasCooperativas"));

        txtValorFunruralFisica.setDouble((Double) h.get("funruralFisica"));
        txtValorFunruralJuridica.setDouble((Double) h.get("funruralJuridica"));
        txtValorFunruralFisicaOE.setDouble((Double) h.get("funruralFisicaOE"));
        txtValorFunruralJuridicaOE.setDouble((Double) h.get("funruralJuridicaOE"));

        txtValorDesoneracao.setDouble((Double) h.get("valorDesoneracao"));
        txtPercDesoneracao.setDouble((Double) h.get("percDesoneracao"));

        txtValorDarf.setDouble((Double) h.get("darf"));

        txtBaseDedPatronal.setDouble((Double) h.get("valorProcessoJudicial"));
        txtValorDedPatronal.setDouble((Double) h.get("valorDeducao"));

        // GPS total is the sum of every contribution amount minus the deductions (family
        // allowance, maternity, 13th-salary maternity, construction withholding, other reliefs).
        // It reads the fields set above, so it must run last; a negative result is not clamped.
        txtGps.setDouble((txtVlrIndividualEmpresa.getDouble() + txtVlrInssEmpresa.getDouble() + txtVlrInssFunc.getDouble() + txtValorINSSContribuinteINDIVIDUAL.getDouble() + txtVlrRat.getDouble() + txtVlrTerceiros.getDouble() + txtValorOutrasCooperativas.getDouble() + txtVlrSestSenac.getDouble() + txtVlrAutonomoFrete.getDouble() + txtVlrFreteEmpresa.getDouble() + txtVlrAposentadoriaEspecial20.getDouble() + txtVlrAposentadoriaEspecial15.getDouble() + txtVlrAposentadoriaEspecial.getDouble()) - (txtSalarioFamilia.getDouble() + txtSalarioMaternidade.getDouble() + txtSalarioMaternidadeDec.getDouble() + txtRetencaoObra.getDouble() + txtOutrasDesoneracoes.getDouble()));

    }

    /**
     * Rounds to 2 places after applying 15%. Example: 12345.67 * 0.15 = 1851.8505, stored as
     * 1851.85. A null base causes a NullPointerException on unboxing.
     */
    private Object getOutrasCooperativas(Double valor) {
        // 15% sobre a base de servicos prestados por cooperativas
        Double valorOutras;
        valorOutras = valor * 0.150;
        valorOutras = ContatoFormatUtil.arrredondarNumero(valorOutras, 2);

        return valorOutras;
    }

    /**
     * Returns 0 as the batch number when no accounting batch is linked, so callers never get null.
     */
    private Long getLote(LoteContabil lote) {
        if (lote != null) {
            return lote.getNumeroLote();
        } else {
            return 0L;
        }
    }

    @Override
    public void editAction() throws ExceptionService {
        CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;
        // The service decides whether the calculation is still open; a returned 0 means it is
        // closed. A null return causes a NullPointerException on equals.
        Short liberaEdicao = (Short) ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("calculoInss", vo), "liberarEdicaoInss");
        if (liberaEdicao.equals((short) 0)) {
            throw new ExceptionService("Não é possivel efetuar está Operação. Calculo de INSS já Fechado");
        }
        // Shown before editing starts, because changed inputs are not reapplied until the taxes
        // are calculated again.
        DialogsHelper.showInfo("Na alteração de valores incidentes a Guia de INSS,  é necessario apurar os valores de impostos novamente.");
        super.editAction();
    }

    @Override
    public void deleteAction() throws ExceptionService {
        // Deleting follows the same closed-calculation rule as editing.
        CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;
        Short liberaEdicao = (Short) ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("calculoInss", vo), "liberarEdicaoInss");
        if (liberaEdicao.equals((short) 0)) {
            throw new ExceptionService("Não é possivel efetuar está Operação. Calculo de INSS já Fechado");
        }
        super.deleteAction();
    }

    /**
     * Only ever shows the relieved-months controls; nothing here hides them again.
     */
    private void liberarAvosDesonerado() {
        if (StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 1)) {
            labelAvosDesonerado.setVisible(true);
            txtAvosDesonerado.setVisible(true);
        }
    }

    /**
     * The relieved-months field only applies to 13th-salary payrolls, either regular or
     * complementary.
     */
    private void verificarAvosDesonerado(AberturaPeriodo abertura) {
        if (abertura.getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue()) || abertura.getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FOLHA_COMPLEMENTAR_DEC.getValue())) {
            this.liberarAvosDesonerado();
        }
    }

    @Override
    public List getOptions() {
        List menus = new ArrayList();
        menus.add(OptionMenu.newInstance().setTexto("Anexar Arquivos").setIdOption(1));
        menus.add(OptionMenu.newInstance().setTexto("Pesquisar Por Abertura Periodo").setIdOption(2));
        menus.add(OptionMenu.newInstance().setTexto("Estornar Movimento Folha").setIdOption(3));
        return menus;
    }

    @Override
    public void processOption(OptionMenu option) {
        // Option 1 is listed in the menu but does nothing when chosen.
        if (option.getIdOption() == 1) {
        } else if (option.getIdOption() == 2) {
            findInssByAberturaPeriodo();
        } else if (option.getIdOption() == 3) {
            estornarMovimentoFolha();
        }

    }

    /**
     * Unchecking manual mode locks the three fields and replaces any typed values with
     * recalculated ones; checking it only unlocks them.
     */
    private void alterarImpostoManual() {

        if (!chcAlterarManual.isSelected()) {
            txtSalarioFamilia.setEditable(false);
            txtSalarioMaternidade.setEditable(false);
            txtSalarioMaternidadeDec.setEditable(false);
            this.recalcularSalarioFamilia();
            this.recalcularSalarioMaternidade();
            this.recalcularDeducaoSalarioMaternidadeDecimoTerceiro();
        } else {
            txtSalarioFamilia.setEditable(true);
            txtSalarioMaternidade.setEditable(true);
            txtSalarioMaternidadeDec.setEditable(true);
        }
    }

    private Double getPercentualDesoneracao() {
        //verifica se a emmpresa nao possui desoneracao
        if (StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 0)) {
            return 0.0;
        }
        // With relief enabled and both revenue fields at zero, the full rate of 100 is used
        // instead of dividing zero by zero.
        if (txtValorFaturamento100Perc.getDouble() == 0 && txtValorFaturamentoReduzido.getDouble() == 0 && StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 1)) {
            return 100.0;
        } else {

            // When only the reduced revenue is zero, this yields 0; when only the full revenue is
            // zero, the division gives an infinite value or NaN, since these are doubles and no
            // exception is thrown. Example: 40000 reduced over 100000 full gives 40.0.
            Double ret = ContatoFormatUtil.arrredondarNumero((txtValorFaturamentoReduzido.getDouble() * 100) / txtValorFaturamento100Perc.getDouble(), 2);

            // A share of 95% or more is treated as fully relieved, so 96.5 is sent as 100.0 while
            // 94.99 is kept as it is.
            if (ret >= (double) 95) {
                return 100.0;
            }

            return ret;

        }
    }

    /**
     * Sets 100 or 0 from the company flag alone, without using the revenue split that
     * getPercentualDesoneracao applies.
     */
    private void calcularPercDesoneracao() {

        if (StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 1)) {
            txtPercDesoneracao.setDouble(100.0);
        } else {
            txtPercDesoneracao.setDouble(0.0);
        }

    }

    /**
     * Does nothing when no record is loaded. Each linked period opening is checked with its own
     * request, so a failure on one stops the loop before the rest are checked.
     */
    private void verificarTotalizadoresAberturaPeriodo() throws ExceptionService {
        if (currentObject != null) {
            CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;
            for (CalculoInssAberturaPeriodo abertura : vo.getAberturasPeriodo()) {

                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("abertura", abertura.getAberturaPeriodo());

                ServiceFactory.getServiceCalculoInssEmpresa().execute(request, "verificarTotalizadoresFolha");
            }
        }
    }

}

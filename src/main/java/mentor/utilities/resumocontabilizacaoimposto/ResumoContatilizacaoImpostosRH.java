/*
 * Computes a company's payroll tax summary inside one shared HashMap. The caller supplies the
 * period openings under "abertura" plus several preloaded amounts; each step reads keys written by
 * earlier steps and writes its own. Both public entry points run the same chain: employee INSS
 * bases and values from the INSS calculation service, then company INSS, RAT, freight autonomous
 * and SEST/SENAT, third parties, special retirement and Funrural. They differ only in the final
 * totalizer that writes "gps" and "darf". calcularInssEmpregado must run first because it writes
 * the bases every later step reads, and most amounts are rounded to two decimals with
 * ContatoFormatUtil.arrredondarNumero.
 */
package mentor.utilities.resumocontabilizacaoimposto;

import com.touchcomp.basementor.constants.enums.empresarh.EnumConstEmpresaRhOp;
import com.touchcomp.basementor.model.vo.CalculoInssAberturaPeriodo;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.helpers.impl.empresarh.HelperEmpresaRh;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import contatocore.util.ContatoFormatUtil;

import java.util.HashMap;
import java.util.List;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class ResumoContatilizacaoImpostosRH {

    /**
     * Payroll-only path, whose totalizer adds the company INSS shares straight into GPS and sets
     * DARF to zero. h is mutated and returned. The caller must already have put "salarioFamilia",
     * "salarioMaternidade", "deducaoMaternidade13", "outrasCooperativas", "retencaoObra",
     * "outrasDesoneracoes" and both Funrural bases in h; a missing key is unboxed from null and
     * throws NullPointerException.
     */
    public static HashMap getApuracaoImpostoSemDesoneracaoRH(HashMap h, EmpresaRh empresaRh) throws ExceptionService {
        h = calcularInssEmpregado(h);
        h = calcularInssEmpresa(h, empresaRh);
        h = calcularRat(h, empresaRh);
        h = calcularValorFreteAutonomoSestSenac(h, empresaRh);
        h = calcularValorTerceiros(h, empresaRh);
        h = calcularAposentadoriaEspecial(h, empresaRh);
        h = calcularImpostoFunrural(h, empresaRh);
        h = calcularTotalizadoresApuracaoImpostosSemDesoneracao(h);
        return h;
    }

    /**
     * Runs the same chain, but its totalizer replaces the company share with 20% of the bases less
     * the relief, and derives DARF from revenue. It therefore also needs "percDesoneracao",
     * "avosDesonerado", "faturamentoDesonerado" and "faturamentoIntegral" in h.
     */
    public static HashMap getApuracaoImpostosComDesoneracaoRH(HashMap h, EmpresaRh empresaRh) throws ExceptionService {
        h = calcularInssEmpregado(h);
        h = calcularInssEmpresa(h, empresaRh);
        h = calcularRat(h, empresaRh);
        h = calcularValorFreteAutonomoSestSenac(h, empresaRh);
        h = calcularValorTerceiros(h, empresaRh);
        h = calcularAposentadoriaEspecial(h, empresaRh);
        h = calcularImpostoFunrural(h, empresaRh);
        h = calcularTotalizadoresApuracaoImpostosComDesoneracao(h);
        return h;
    }

    /**
     * Applies percEmpresa to the three bases written by calcularInssEmpregado and to the
     * legal-process amount, rounding each result separately; for example, a base of 10000 at 20
     * gives 2000.00.
     */
    private static HashMap calcularInssEmpresa(HashMap h, EmpresaRh empresaRh) {
        Double valorInssEmpregado = 0.0;
        Double valorInssContribuintesIndividual = 0.0;
        Double valorInssFreteEmpresa = 0.0;
        Double valorDeducao = 0.0;
        // The employee-side company share is taken from "baseInssEmpresa", not from
        // "baseInssEmpregado"; the two are separate totals from the service.
        Double baseInssEmpregado = (Double) h.get("baseInssEmpresa");
        Double baseInssIndividual = (Double) h.get("baseInssIndividual");
        Double baseFrete = (Double) h.get("baseFrete");
        Double valorProcessoJudicial = (Double) h.get("valorProcessoJudicial");

        valorInssEmpregado = (baseInssEmpregado * (empresaRh.getPercEmpresa() / 100));
        valorInssEmpregado = ContatoFormatUtil.arrredondarNumero(valorInssEmpregado, 2);
        // The deduction uses the same company percentage on the legal-process total and is stored
        // as "valorDeducao".
        valorDeducao = (valorProcessoJudicial * (empresaRh.getPercEmpresa() / 100));
        valorDeducao = ContatoFormatUtil.arrredondarNumero(valorDeducao, 2);

        valorInssContribuintesIndividual = (baseInssIndividual * (empresaRh.getPercEmpresa() / 100));
        valorInssContribuintesIndividual = ContatoFormatUtil.arrredondarNumero(valorInssContribuintesIndividual, 2);

        valorInssFreteEmpresa = (baseFrete * (empresaRh.getPercEmpresa() / 100));
        valorInssFreteEmpresa = ContatoFormatUtil.arrredondarNumero(valorInssFreteEmpresa, 2);

        h.put("vlrInssIndividualEmpresa", valorInssContribuintesIndividual);
        h.put("vlrInssEmpregadoEmpresa", valorInssEmpregado);
        h.put("valorInssFreteEmpresa", valorInssFreteEmpresa);
        h.put("percEmpresa", empresaRh.getPercEmpresa());
        h.put("valorDeducao", valorDeducao);
        return h;
    }

    /**
     * Writes "rat" and "percRat" in one of two modes, chosen by the CONSIDERAR_FAP_PERIODO option
     * that HelperEmpresaRh builds from the company settings.
     */
    private static HashMap calcularRat(HashMap h, EmpresaRh empresaRh) {
        Double rat = 0.0;
        HelperEmpresaRh helperEmpresaRh = (HelperEmpresaRh) ConfApplicationContext.getBean(HelperEmpresaRh.class);

        Double baseInssEmpregado = (Double) h.get("baseInssEmpregado");
        Double percRat = empresaRh.getPercRat();
        // Option on: each payroll movement's 13th, salary and vacation INSS bases are weighted by
        // its establishment's RAT adjustment. For example, movements of 3000 at 2 and 7000 at 3
        // give 270; with a base of 10000 the derived percRat is 2.7. Nothing is rounded in this
        // branch, and a zero employee base makes the double division yield NaN or infinity.
        if (CompOpcoes.isAffirmative(helperEmpresaRh.build(empresaRh).getItens(), EnumConstEmpresaRhOp.CONSIDERAR_FAP_PERIODO)) {
            // RAT apurado por movimento, usando o ajuste de cada estabelecimento; o percentual resulta da media
            for (CalculoInssAberturaPeriodo c : (List<CalculoInssAberturaPeriodo>) h.get("abertura")) {
                for (MovimentoFolha m : c.getAberturaPeriodo().getMovimentoFolha()) {
                    Double baseCalculoInss = m.getBcInss13Sal() + m.getBcInssSalario() + m.getBcInssFerias();
                    rat += baseCalculoInss * (m.getEstabelecimento().getAjusteRat()) / 100;
                }
            }
            percRat = (rat / baseInssEmpregado * 100);
        } else {
            // Option off: base times FAP index times the configured RAT percent, for example 10000
            // × 1.5 × 2% = 300.00; percRat keeps the configured value.
            rat = baseInssEmpregado * empresaRh.getIndiceFAP() * (empresaRh.getPercRat() / 100);
            rat = ContatoFormatUtil.arrredondarNumero(rat, 2);
        }
        h.put("rat", rat);
        h.put("percRat", percRat);
        return h;
    }

    /**
     * The freight autonomous contribution is percFrete of "baseFrete"; the base is echoed under
     * "baseValorFret" before SEST/SENAT is charged on the same base.
     */
    private static HashMap calcularValorFreteAutonomoSestSenac(HashMap h, EmpresaRh empresaRh) throws ExceptionService {
        Double valorBaseFrete = (Double) h.get("baseFrete");
        Double valorAutonomoFrete = (valorBaseFrete * (empresaRh.getPercFrete() / 100));
        valorAutonomoFrete = ContatoFormatUtil.arrredondarNumero(valorAutonomoFrete, 2);

        h.put("baseValorFret", valorBaseFrete);
        h.put("valorAutonomoFrete", valorAutonomoFrete);
        h.put("percAutonomoFrete", empresaRh.getPercFrete());

        h = calcularSestSenac(h, empresaRh, valorBaseFrete);
        return h;
    }

    /**
     * The SENAT and SEST percentages are applied separately, then summed and rounded once; for
     * example, 1000 at 1.5 and 1.0 gives 25.00. The "percSest" key receives the SENAT percentage.
     */
    private static HashMap calcularSestSenac(HashMap h, EmpresaRh empresaRh, Double valorBaseFrete) {
        Double valorSestSenac = 0.0;
        Double senat = (valorBaseFrete * (empresaRh.getPercSENAT() / 100));
        Double sest = (valorBaseFrete * (empresaRh.getPercSEST() / 100));
        valorSestSenac = ContatoFormatUtil.arrredondarNumero(senat + sest, 2);

        h.put("valorSestSenac", valorSestSenac);
        h.put("percSest", empresaRh.getPercSENAT());
        return h;
    }

    /**
     * Third-party contribution is percTerceiros of the employee base, for example 10000 at 5.8
     * gives 580.00.
     */
    private static HashMap calcularValorTerceiros(HashMap h, EmpresaRh empresaRh) {
        Double valorTerceiros;
        Double baseInssEmpregado = 0.0;
        baseInssEmpregado = (Double) h.get("baseInssEmpregado");

        valorTerceiros = baseInssEmpregado * (empresaRh.getPercTerceiros() / 100);
        valorTerceiros = ContatoFormatUtil.arrredondarNumero(valorTerceiros, 2);

        h.put("valorTerceiros", valorTerceiros);
        h.put("percTerceiros", empresaRh.getPercTerceiros());
        return h;
    }

    /**
     * Totalizer for the relief path. It reads every earlier value from h, derives the relieved
     * company share, and passes everything to getPrevidenciaSocial for GPS before choosing the
     * DARF revenue base.
     */
    private static HashMap calcularTotalizadoresApuracaoImpostosComDesoneracao(HashMap h) {
        Double salarioFamilia = 0.0;
        Double faturamentoIntegral = 0.0;
        Double gps = 0.0;
        Double salarioMaternidade = 0.0;
        Double deducaoMaternidade13 = 0.0;
        Double vlrInssEmpregado = 0.0;
        Double vlrInssIndividual = 0.0;
        Double rat = 0.0;
        Double vlrTerceiros = 0.0;
        Double outrasCooperativas = 0.0;
        Double aposentEspecial = 0.0;
        Double funruralFisica = 0.0;
        Double funruralJuridica = 0.0;
        Double percDesoneracao = 0.0;
        Double totalInssEmpresa = 0.0;
        Double valorDesoneracao = 0.0;
        Double faturamentoDesonerado = 0.0;
        Double retencaoObra = 0.0;
        Double avosDesonerado = 0.0;
        Double outrasDesoneracoes = 0.0;

        vlrInssEmpregado = (Double) h.get("vlrInssEmpregado");
        vlrInssIndividual = (Double) h.get("vlrInssIndividual");
        salarioFamilia = (Double) h.get("salarioFamilia");
        // All three special retirement value keys are always present, because
        // calcularAposentadoriaEspecial writes zeros when a base is not positive.
        aposentEspecial = (Double) h.get("valorAposentadoriaEspecial20") + (Double) h.get("valorAposentadoriaEspecial15") + (Double) h.get("valorAposentadoriaEspecial");
        outrasCooperativas = ContatoFormatUtil.arrredondarNumero((Double) h.get("outrasCooperativas"), 2);
        // Each Funrural total adds the own share and the other-entities share computed by
        // calcularImpostoFunrural.
        funruralJuridica = (Double) h.get("funruralJuridica") + (Double) h.get("funruralJuridicaOE");
        funruralFisica = (Double) h.get("funruralFisica") + (Double) h.get("funruralFisicaOE");
        salarioMaternidade = (Double) h.get("salarioMaternidade");
        deducaoMaternidade13 = (Double) h.get("deducaoMaternidade13");
        faturamentoDesonerado = (Double) h.get("faturamentoDesonerado");
        avosDesonerado = (Double) h.get("avosDesonerado");
        rat = (Double) h.get("rat");
        vlrTerceiros = (Double) h.get("valorTerceiros");
        percDesoneracao = (Double) h.get("percDesoneracao");
        retencaoObra = (Double) h.get("retencaoObra");
        outrasDesoneracoes = (Double) h.get("outrasDesoneracoes");
        totalInssEmpresa = (Double) h.get("vlrInssIndividualEmpresa") + (Double) h.get("vlrInssEmpregadoEmpresa") + (Double) h.get("valorInssFreteEmpresa");
        // The company share is 20% of the company and individual bases less maternity pay, for
        // example (10000 + 2000 − 500) × 0.20 = 2300; from here on totalInssEmpresa holds this
        // value rounded.
        Double baseEmpresa = ((Double) h.get("baseInssEmpresa") + (Double) h.get("baseInssIndividual") - salarioMaternidade) * 0.20;
        totalInssEmpresa = ContatoFormatUtil.arrredondarNumero(baseEmpresa, 2);
        faturamentoIntegral = (Double) h.get("faturamentoIntegral");

        // With no avos, the full-period relief is taken on the unrounded base, for example 2300 at
        // 40 gives 920.00. Otherwise it is prorated in twelfths of the rounded share, for example
        // 2300 × 40% / 12 × 6 = 460.00.
        if (avosDesonerado <= 0) {
            valorDesoneracao = baseEmpresa * (percDesoneracao / 100);
            valorDesoneracao = ContatoFormatUtil.arrredondarNumero(valorDesoneracao, 2);
        } else {
            valorDesoneracao = (totalInssEmpresa * (percDesoneracao / 100) / 12) * avosDesonerado;
            valorDesoneracao = ContatoFormatUtil.arrredondarNumero(valorDesoneracao, 2);
        }
        h.put("valorDesoneracao", valorDesoneracao);
        // Only the unrelieved part of the company share enters GPS, for example 2300 − 920 = 1380.
        Double acrescimoInssEmpresaGPS = (totalInssEmpresa - valorDesoneracao);

        // GPS gets the company share only through acrescimoInssEmpresaGPS; the freight company
        // share is passed separately as the last argument.
        gps = getPrevidenciaSocial(vlrInssEmpregado, vlrInssIndividual,
                rat, vlrTerceiros, salarioFamilia,
                outrasCooperativas, (Double) h.get("valorAutonomoFrete"),
                (Double) h.get("valorSestSenac"), aposentEspecial,
                funruralFisica, funruralJuridica,
                salarioMaternidade, deducaoMaternidade13, acrescimoInssEmpresaGPS,
                retencaoObra, outrasDesoneracoes,
                (Double) h.get("valorInssFreteEmpresa"));
        h.put("gps", gps);
        Double valorDarf;
        // Below 100% relief the desonerated revenue is taxed, otherwise the full revenue. percDarf
        // comes from StaticObjects.getEmpresaRh(), not from the empresaRh passed to the public
        // method; for example, 50000 at 1.5 gives 750.00.
        if (percDesoneracao < 100) {
            valorDarf = ((faturamentoDesonerado) * (StaticObjects.getEmpresaRh().getPercDarf() / 100));
        } else {
            valorDarf = ((faturamentoIntegral) * (StaticObjects.getEmpresaRh().getPercDarf() / 100));
        }
        h.put("darf", ContatoFormatUtil.arrredondarNumero(valorDarf, 2));
        return h;
    }

    /**
     * For each opening, asks the INSS calculation service for six amounts by method name. Each
     * call gets a fresh CoreRequestContext holding the opening under the attribute key that method
     * reads ("ABERTURA", "abertura" or "aberturaPeriodo"). Running totals are rounded after each
     * addition, except the company base, which is rounded only when stored, and the freight base,
     * which is not rounded. An empty list leaves every total at zero.
     */
    private static HashMap calcularInssEmpregado(HashMap h) throws ExceptionService {
        List<CalculoInssAberturaPeriodo> ab = (List<CalculoInssAberturaPeriodo>) h.get("abertura");
        Double baseInssEmpregado = 0.0;
        Double valorTotalInssEmpregado = 0.0;
        Double baseInssContribuintesIndividuais = 0.0;
        Double valorProcessoJudicial = 0.0;
        Double valorInssContIndividuais = 0.0;
        Double valorBaseFrete = 0.0;

        Double baseInssEmpresa = 0.0;
        for (CalculoInssAberturaPeriodo c : ab) {
            // The service result is cast to Double and unboxed, so a null result would throw
            // NullPointerException.
            baseInssEmpregado += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(CoreRequestContext.newInstance().setAttribute("ABERTURA", c.getAberturaPeriodo()), "baseInssEmpregado");
            baseInssEmpregado = ContatoFormatUtil.arrredondarNumero(baseInssEmpregado, 2);
            baseInssEmpresa += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(CoreRequestContext.newInstance().setAttribute("ABERTURA", c.getAberturaPeriodo()), "baseInssEmpresa");
            valorProcessoJudicial += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(CoreRequestContext.newInstance().setAttribute("aberturaPeriodo", c.getAberturaPeriodo()), "valorRubricaProcessoJudicial");
            valorProcessoJudicial = ContatoFormatUtil.arrredondarNumero(valorProcessoJudicial, 2);

            valorTotalInssEmpregado += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(CoreRequestContext.newInstance().setAttribute("ABERTURA", c.getAberturaPeriodo()), "valorInssPeriodo");
            valorTotalInssEmpregado = ContatoFormatUtil.arrredondarNumero(valorTotalInssEmpregado, 2);
            baseInssContribuintesIndividuais += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(CoreRequestContext.newInstance().setAttribute("abertura", c.getAberturaPeriodo()), "valorBaseInssContribuintesIndividuais");
            baseInssContribuintesIndividuais = ContatoFormatUtil.arrredondarNumero(baseInssContribuintesIndividuais, 2);
            valorInssContIndividuais += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(CoreRequestContext.newInstance().setAttribute("ABERTURA", c.getAberturaPeriodo()), "valorInssContribuintesIndividuais");
            valorInssContIndividuais = ContatoFormatUtil.arrredondarNumero(valorInssContIndividuais, 2);
            // The amount returned by "valorInssFreteAutonomo" is stored as "baseFrete", which the
            // company INSS and freight steps use as their base.
            valorBaseFrete += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(CoreRequestContext.newInstance().setAttribute("abertura", c.getAberturaPeriodo()), "valorInssFreteAutonomo");
        }
        h.put("vlrInssEmpregado", valorTotalInssEmpregado);
        h.put("vlrInssIndividual", valorInssContIndividuais);
        h.put("baseInssEmpregado", baseInssEmpregado);
        h.put("baseInssEmpresa", ContatoFormatUtil.arrredondarNumero(baseInssEmpresa, 2));
        h.put("valorProcessoJudicial", valorProcessoJudicial);
        h.put("baseInssIndividual", baseInssContribuintesIndividuais);
        h.put("baseFrete", valorBaseFrete);
        return h;
    }

    /**
     * Adds twelve charges, subtracts five deductions and rounds once at the end; every argument is
     * unboxed, so a single null throws NullPointerException.
     */
    private static Double getPrevidenciaSocial(
            Double vlrInssEmpregado,
            Double vlrInssIndividual,
            Double rat, Double vlrTerceiros,
            Double salarioFamilia,
            Double outrasCooperativas,
            Double autonomoFrete,
            Double sestSenac,
            Double aposentEspecial,
            Double funruralFisica,
            Double funruralJuridica,
            Double salarioMaternidade,
            Double deducaoMaternidade13,
            Double acrescimoInssEmpresaGPS,
            Double retencaoObra,
            Double outrasDesoneracoes,
            Double inssFreteEmpresa) {

        return ContatoFormatUtil.arrredondarNumero(
                vlrInssEmpregado + inssFreteEmpresa + vlrInssIndividual
                + rat + vlrTerceiros + outrasCooperativas + autonomoFrete + sestSenac
                + aposentEspecial + funruralFisica + funruralJuridica + acrescimoInssEmpresaGPS
                - (salarioFamilia + salarioMaternidade + deducaoMaternidade13 + retencaoObra + outrasDesoneracoes), 2);
    }

    /**
     * Totalizer for the payroll-only path. The company INSS shares for employees, individuals and
     * freight are added directly, the Funrural values are not part of this sum, and DARF is fixed
     * at 0.0.
     */
    private static HashMap calcularTotalizadoresApuracaoImpostosSemDesoneracao(HashMap h) {
        Double salarioFamilia = 0.0;
        Double salarioMaternidade = 0.0;
        Double vlrInssEmpregado = 0.0;
        Double vlrInssIndividual = 0.0;
        Double rat = 0.0;
        Double vlrTerceiros = 0.0;
        Double outrasCooperativas = 0.0;
        Double vlrInssIndividualEmpresa = 0.0;
        Double vlrInssEmpregadoEmpresa = 0.0;
        Double deducaoMaternidade13 = 0.0;
        Double gps = 0.0;
        Double aposentEspecial = 0.0;
        Double retencaoObra = 0.0;
        Double outrasDesoneracoes = 0.0;

        vlrInssEmpregado = (Double) h.get("vlrInssEmpregado");
        vlrInssIndividual = (Double) h.get("vlrInssIndividual");
        salarioFamilia = (Double) h.get("salarioFamilia");
        salarioMaternidade = (Double) h.get("salarioMaternidade");
        deducaoMaternidade13 = (Double) h.get("deducaoMaternidade13");
        outrasCooperativas = ContatoFormatUtil.arrredondarNumero((Double) h.get("outrasCooperativas"), 2);
        vlrInssIndividualEmpresa = (Double) h.get("vlrInssIndividualEmpresa");
        vlrInssEmpregadoEmpresa = (Double) h.get("vlrInssEmpregadoEmpresa");
        rat = (Double) h.get("rat");
        vlrTerceiros = (Double) h.get("valorTerceiros");
        aposentEspecial = (Double) h.get("valorAposentadoriaEspecial20") + (Double) h.get("valorAposentadoriaEspecial15") + (Double) h.get("valorAposentadoriaEspecial");
        retencaoObra = (Double) h.get("retencaoObra");
        outrasDesoneracoes = (Double) h.get("outrasDesoneracoes");
        // GPS is the charges minus family pay, maternity pay, the 13th maternity deduction, work
        // retention and other reliefs; the literal 0 changes nothing.
        gps = vlrInssIndividualEmpresa + vlrInssEmpregadoEmpresa + vlrInssEmpregado + vlrInssIndividual + rat + vlrTerceiros + outrasCooperativas + (Double) h.get("valorSestSenac") + (Double) h.get("valorAutonomoFrete") + (Double) h.get("valorInssFreteEmpresa") + aposentEspecial - (salarioFamilia + salarioMaternidade + deducaoMaternidade13 + 0 + retencaoObra + outrasDesoneracoes);

        h.put("gps", ContatoFormatUtil.arrredondarNumero(gps, 2));
        h.put("darf", 0.0);
        return h;
    }

    /**
     * For each opening, a single request is reused for three service calls that return the 25, 20
     * and 15 year special retirement bases, which are summed across openings.
     */
    private static HashMap calcularAposentadoriaEspecial(HashMap h, EmpresaRh empresaRh) throws ExceptionService {
        List<CalculoInssAberturaPeriodo> ab = (List<CalculoInssAberturaPeriodo>) h.get("abertura");
        Double valorBase25 = 0.;
        Double valorBase20 = 0.;
        Double valorBase15 = 0.;
        for (CalculoInssAberturaPeriodo c : ab) {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("abertura", c.getAberturaPeriodo());
            valorBase25 += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(request, "findBaseAposentadoriaEspecial25");
            valorBase20 += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(request, "findBaseAposentadoriaEspecial20");
            valorBase15 += (Double) ServiceFactory.getServiceCalculoInssEmpresa().
                    execute(request, "findBaseAposentadoriaEspecial15");
        }
        // Each band stores its base, percentage and rounded value only when the base is positive,
        // and writes zeros otherwise so both totalizers can add the value keys; for example, 4000
        // at 6 gives 240.00. The 25 year band uses the unsuffixed keys.
        if (valorBase25 != null && valorBase25 > 0) {
            h.put("baseAposentadoriaEspecial", valorBase25);
            h.put("percAposentadoriaEspecial", empresaRh.getPercAposentadoriaEspecial25Anos());
            h.put("valorAposentadoriaEspecial",
                    ContatoFormatUtil.arrredondarNumero(valorBase25 * (empresaRh.getPercAposentadoriaEspecial25Anos() / 100), 2));
        } else {
            h.put("baseAposentadoriaEspecial", 0.0);
            h.put("percAposentadoriaEspecial", 0.0);
            h.put("valorAposentadoriaEspecial", 0.0);
        }

        if (valorBase20 != null && valorBase20 > 0) {
            h.put("baseAposentadoriaEspecial20", valorBase20);
            h.put("percAposentadoriaEspecial20", empresaRh.getPercAposentadoriaEspecial20anos());
            h.put("valorAposentadoriaEspecial20",
                    ContatoFormatUtil.arrredondarNumero(valorBase20 * empresaRh.getPercAposentadoriaEspecial20anos() / 100, 2));
        } else {
            h.put("baseAposentadoriaEspecial20", 0.0);
            h.put("percAposentadoriaEspecial20", 0.0);
            h.put("valorAposentadoriaEspecial20", 0.0);
        }

        if (valorBase15 != null && valorBase15 > 0) {
            h.put("baseAposentadoriaEspecial15", valorBase15);
            h.put("percAposentadoriaEspecial15", empresaRh.getPercAposentadoriaEspecial15anos());
            h.put("valorAposentadoriaEspecial15",
                    ContatoFormatUtil.arrredondarNumero(valorBase15 * empresaRh.getPercAposentadoriaEspecial15anos() / 100, 2));
        } else {
            h.put("baseAposentadoriaEspecial15", 0.0);
            h.put("percAposentadoriaEspecial15", 0.0);
            h.put("valorAposentadoriaEspecial15", 0.0);
        }
        return h;
    }

    /**
     * Each caller-supplied Funrural base is charged twice, at its own percentage and at its
     * other-entities percentage; for example, 100000 at 1.2 and 0.2 gives 1200.00 and 200.00.
     */
    private static HashMap calcularImpostoFunrural(HashMap h, EmpresaRh empresaRh) {
        Double valorFunruralFisica;
        Double valorFunruralJuridica;
        Double baseFunruralFisica = (Double) h.get("baseFunruralPessoaFisica");
        Double baseFunruralJuridica = (Double) h.get("baseFunruralPessoaJuridica");
        Double percFisica = empresaRh.getPercFunruralFisica();
        Double percJuridica = empresaRh.getPercFunruralJuridica();
        Double percFisicaOE = empresaRh.getPercFunruralFisicaOutrasEnt();
        Double percJuridicaOE = empresaRh.getPercFunruralJuridicaOutrasEnt();
        Double valorFunruralJuridicaOE;
        Double valorFunruralFisicaOE;

        valorFunruralFisica = ContatoFormatUtil.arrredondarNumero(baseFunruralFisica * (percFisica / 100), 2);
        valorFunruralJuridica = ContatoFormatUtil.arrredondarNumero(baseFunruralJuridica * (percJuridica / 100), 2);
        valorFunruralJuridicaOE = ContatoFormatUtil.arrredondarNumero(baseFunruralJuridica * (percJuridicaOE / 100), 2);
        valorFunruralFisicaOE = ContatoFormatUtil.arrredondarNumero(baseFunruralFisica * (percFisicaOE / 100), 2);

        h.put("funruralFisica", valorFunruralFisica);
        h.put("funruralJuridica", valorFunruralJuridica);
        h.put("funruralFisicaOE", valorFunruralFisicaOE);
        h.put("funruralJuridicaOE", valorFunruralJuridicaOE);
        return h;
    }

}

/*
 * Turns maintenance plans into open preventive service orders in two steps.
 * buildPlanosManutencaoAtivoAtivos expands each plan into one dated pair per asset, skipping
 * ignored plans and assets. gerarOrdemServicoPlanoManutencao then filters those pairs by date
 * window and cost centre, groups them by asset and builds one order per asset. The second step
 * reads only the pairs, so the dates set in the first step decide which orders appear and when
 * they are scheduled. Nothing is stored here.
 */
package mentorcore.service.impl.geracaoordemservicoplanomanutencao;

import com.touchcomp.basementor.constants.enums.ordemservico.EnumConstStatusOrdemServico;
import com.touchcomp.basementor.model.vo.AtivoDataUltimaManutencao;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.OpcoesManutencEquip;
import com.touchcomp.basementor.model.vo.OrdemServico;
import com.touchcomp.basementor.model.vo.OrdemServicoAlteracaoDataProgramacao;
import com.touchcomp.basementor.model.vo.PlanoManutencaoAtivo;
import com.touchcomp.basementor.model.vo.PlanoManutencaoAtivoAtivo;
import com.touchcomp.basementor.model.vo.SetorExecutante;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Generation of preventive service orders from maintenance plans: each plan/asset pair gets its
 * next maintenance date, and the pairs of one asset become one open service order.
 */
public class UtilityGeracaoOrdemServicoPlanoManutencao {

    /** tipoDataUltimaManutencao: the last maintenance is the date recorded on the plan's asset. */
    public static final short DATA_ULTIMA_MANUTENCAO_REGISTRADA = 0;
    /** Preventive service, the type of orders generated from plans with no service type. */
    public static final short TIPO_SERVICO_PREVENTIVA = 1;

    /**
     * One PlanoManutencaoAtivoAtivo per plan and asset of the plans, except the assets and plans to
     * ignore and, when apenasAtivos, inactive assets. The last maintenance is the date recorded on
     * the plan's asset (tipoDataUltimaManutencao 0, or when none is recorded, today) or today; the
     * next one comes that many days later as the plan's periodicity (today without periodicity).
     * simulado marks a build for a simulation, whose pairs are dated but never stored.
     */
    public static List<PlanoManutencaoAtivoAtivo> buildPlanosManutencaoAtivoAtivos(List<PlanoManutencaoAtivo> planos,
            List<Equipamento> ativosIgnorar, List<PlanoManutencaoAtivo> planosIgnorar, Empresa empresa, boolean apenasAtivos,
            Short tipoDataUltimaManutencao, Short simulado) {
        List<PlanoManutencaoAtivoAtivo> ret = new ArrayList<>();
        // One instant serves as "today" for every pair built in the call.
        Date hoje = new Date();
        for (PlanoManutencaoAtivo plano : planos) {
            if (planosIgnorar != null && planosIgnorar.contains(plano)) {
                continue;
            }
            for (AtivoDataUltimaManutencao a : plano.getAtivos()) {
                Equipamento ativo = a.getAtivo();
                // Pairs with no asset are skipped. With apenasAtivos an asset is dropped only when
                // its flag is 0, so an asset whose flag is null is kept.
                if (ativo == null || (ativosIgnorar != null && ativosIgnorar.contains(ativo))
                        || (apenasAtivos && ativo.getAtivo() != null && ativo.getAtivo() == 0)) {
                    continue;
                }
                PlanoManutencaoAtivoAtivo p = new PlanoManutencaoAtivoAtivo();
                p.setPlanoManutencaoAtivo(plano);
                p.setAtivo(ativo);
                p.setEmpresa(empresa);
                // A null type is treated the same as the recorded-date type.
                boolean registrada = tipoDataUltimaManutencao == null || tipoDataUltimaManutencao == DATA_ULTIMA_MANUTENCAO_REGISTRADA;
                // Even with the recorded-date type, an asset with no recorded date falls back to
                // today.
                Date ultima = registrada && a.getDataUltimaManutencao() != null ? a.getDataUltimaManutencao() : hoje;
                p.setDataUltimaManutencao(ultima);
                if (plano.getPeriodicidadeDias() != null && plano.getPeriodicidadeDias() > 0) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(ultima);
                    // Calendar rolls over months and years: a last maintenance on 10 January plus
                    // 30 days gives 9 February.
                    c.add(Calendar.DAY_OF_MONTH, plano.getPeriodicidadeDias());
                    p.setDataProximaManutencao(c.getTime());
                } else {
                    p.setDataProximaManutencao(hoje);
                }
                ret.add(p);
            }
        }
        return ret;
    }

    /**
     * One open, generated service order per asset of the pairs, holding the asset's plans and
     * scheduled for the earliest next maintenance among them (today when that date has passed).
     * Pairs scheduled outside [dataInicial, dataFinal] (when given) or whose asset is not in the
     * cost center filter are left out; the executing sector, when given, goes to every order.
     * Each order comes wrapped with its scheduled date before and after the adjustment to today.
     */
    public static List<OrdemServicoAlteracaoDataProgramacao> gerarOrdemServicoPlanoManutencao(List<PlanoManutencaoAtivoAtivo> planosAtivos,
            Short tipoDataUltimaManutencao, Date dataInicial, Date dataFinal, OpcoesManutencEquip opcoes,
            CentroCusto centroCustoFiltro, SetorExecutante setorExecutante) {
        Map<Equipamento, List<PlanoManutencaoAtivoAtivo>> porAtivo = new LinkedHashMap<>();
        for (PlanoManutencaoAtivoAtivo p : planosAtivos) {
            Date prox = p.getDataProximaManutencao();
            // The window is inclusive at both ends. A pair with no next date always passes it.
            if ((dataInicial != null && prox != null && prox.before(dataInicial)) || (dataFinal != null && prox != null && prox.after(dataFinal))) {
                continue;
            }
            // The filter compares the asset's cost centre through equals, and a null filter keeps
            // every pair.
            if (centroCustoFiltro != null && !centroCustoFiltro.equals(p.getAtivo().getCentroCusto())) {
                continue;
            }
            // The LinkedHashMap keeps the assets in the order of their first pair, so the orders
            // come out in that order. Assets are grouped through their equals and hashCode.
            porAtivo.computeIfAbsent(p.getAtivo(), k -> new ArrayList<>()).add(p);
        }
        List<OrdemServicoAlteracaoDataProgramacao> ret = new ArrayList<>();
        Date agora = new Date();
        for (Map.Entry<Equipamento, List<PlanoManutencaoAtivoAtivo>> e : porAtivo.entrySet()) {
            Equipamento ativo = e.getKey();
            OrdemServico os = new OrdemServico();
            Date programada = null;
            StringBuilder descricao = new StringBuilder("Manutenção do Ativo ").append(ativo.getIdentificador()).append("-").append(ativo.getNome()).append(" pelo(s) Plano(s):");
            Short tipoServico = null;
            for (PlanoManutencaoAtivoAtivo p : e.getValue()) {
                PlanoManutencaoAtivo plano = p.getPlanoManutencaoAtivo();
                // A plan held by several pairs of the same asset is added to the order and
                // described only once.
                if (!os.getPlanosManutencaoAtivo().contains(plano)) {
                    os.getPlanosManutencaoAtivo().add(plano);
                    descricao.append(" ").append(plano.getIdentificador()).append("-").append(plano.getDescricao()).append(";");
                }
                // Keeps the earliest non-null next date. A pair without a date never replaces a
                // date already found.
                if (programada == null || (p.getDataProximaManutencao() != null && p.getDataProximaManutencao().before(programada))) {
                    programada = p.getDataProximaManutencao();
                }
                // The first non-null service type among the asset's plans wins.
                if (tipoServico == null) {
                    tipoServico = plano.getTipoServico();
                }
                // The order takes the company of the asset's last pair.
                os.setEmpresa(p.getEmpresa());
            }
            OrdemServicoAlteracaoDataProgramacao alt = new OrdemServicoAlteracaoDataProgramacao();
            // The earliest date is recorded before it is moved to now. For example, a date of 5
            // March with now on 10 March gives a previous date of 5 March and a new date of 10
            // March.
            alt.setDataProgramadaAnterior(programada);
            // An asset whose pairs all lack dates is also scheduled for now.
            if (programada == null || programada.before(agora)) {
                programada = agora;
            }
            alt.setDataProgramadaNova(programada);
            os.setEquipamento(ativo);
            os.setCentroCusto(ativo.getCentroCusto());
            os.setSetorExecutante(setorExecutante);
            os.setDataCadastro(agora);
            os.setDataEmissao(agora);
            os.setDataProgramada(programada);
            os.setDataPrevisao(programada);
            os.setStatus(EnumConstStatusOrdemServico.ABERTO.getValue());
            // When every plan of the asset has a null type, the order gets the preventive type.
            os.setTipoServico(tipoServico != null ? tipoServico : TIPO_SERVICO_PREVENTIVA);
            // Every order built here is flagged with gerado 1.
            os.setGerado((short) 1);
            os.setDescricaoServico(descricao.toString());
            alt.setOrdemServico(os);
            ret.add(alt);
        }
        return ret;
    }
}

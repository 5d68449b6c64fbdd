/*
 * Builds cooperative settlements from open titles, turns the creditors' titles into saved
 * write-off groups, and writes the settlement out as a fixed-width file. apurarValoresCooperado
 * assembles an HQL query from the request's filters and folds the titles into one item per person.
 * salvarAndGerarBaixas takes those items back inside the settlement. It fills a payment group and
 * a receipt group built by novoGrupo, saves them through salvarGrupo, and saves the settlement
 * last so it can reference them. geracaoArquivoX8 reads the saved items and pads every field with
 * campo. Every query runs on the session handed out by CoreBdUtil, and every input comes in as a
 * request attribute.
 */
package mentor.service.impl;

import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.ContaBancariaPessoa;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.ItemTituloApuracCooperado;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.impl.financeiro.utility.UtilityFinanceiro;

import org.hibernate.query.Query;

/**
 * Settlement of the values of cooperative members and clients: their open titles of the period,
 * receivables and payables, one item per person.
 */
public class ServiceApuracaoValoresCooperado extends CoreService {

    /** The company's last settlement ("empresa"), or null. */
    public ApuracaoValoresCooperados pesquisarUltimaApuracaoPorEmpresa(CoreRequestContext ctx) {
        // Descending identifier order with a limit of one makes uniqueResult return the
        // highest-numbered settlement of the company, or null when the company has none.
        return (ApuracaoValoresCooperados) CoreBdUtil.getInstance().getSession()
                .createQuery("from ApuracaoValoresCooperados a where a.empresa = :empresa order by a.identificador desc")
                .setParameter("empresa", ctx.getAttribute("empresa")).setMaxResults(1).uniqueResult();
    }

    /**
     * One item per person with the open titles (balance above zero) of the company due up to the
     * end of the period (from its start when "naoApurarTituloPeriodoAnterior" is 1), issued in the
     * issue period when given, of the chosen payment methods when any, of the clients of the
     * classification or person category (or the one client) chosen. The item's value is what the
     * person is owed less what the person owes: above zero the person is a creditor.
     */
    public List<ItemApuracaoValoresCooperados> apurarValoresCooperado(CoreRequestContext ctx) {
        // Only type 1 goes on. A missing type or any other value throws before any query is built.
        Short tipoApuracao = (Short) ctx.getAttribute("tipoApuracao");
        if (tipoApuracao == null || tipoApuracao != 1) {
            throw new ExceptionService("A apuracao por Tipo de Cooperado precisa do vinculo dos cooperados ao seu tipo, que este cadastro nao tem.");
        }
        // The balance test leaves out settled titles, and the end of the period always bounds the
        // due date. The start of the period bounds it only in the optional clause added below.
        StringBuilder hql = new StringBuilder("select t from Titulo t where t.empresa = :empresa and t.valorSaldo > 0"
                + " and t.dataVencimento <= :fim");
        // The flag is compared with a Short 1 through equals, so a null attribute, or a 1 of
        // another type such as Integer, counts as off.
        boolean somentePeriodo = Short.valueOf((short) 1).equals(ctx.getAttribute("naoApurarTituloPeriodoAnterior"));
        Date emissaoInicial = (Date) ctx.getAttribute("periodoEmissaoInicial");
        Date emissaoFinal = (Date) ctx.getAttribute("periodoEmissaoFinal");
        List meios = (List) ctx.getAttribute("meiosPagamentos");
        ClassificacaoClientes classificacao = (ClassificacaoClientes) ctx.getAttribute("classificacaoClientes");
        CategoriaPessoa categoria = (CategoriaPessoa) ctx.getAttribute("categoriaPessoa");
        UnidadeFatCliente unidade = (UnidadeFatCliente) ctx.getAttribute("unidadeFatCliente");
        // This flag decides where the classification filter applies: on the title's own
        // classification when set, otherwise through the client registry in the person filter
        // below.
        boolean classificacaoTitulo = Short.valueOf((short) 1).equals(ctx.getAttribute("utilizarClassificacaoTitulo"));
        if (somentePeriodo) {
            hql.append(" and t.dataVencimento >= :inicio");
        }
        // Both issue dates must be present. A single date adds no issue filter at all.
        if (emissaoInicial != null && emissaoFinal != null) {
            hql.append(" and t.dataEmissao between :emissaoInicial and :emissaoFinal");
        }
        // A null or empty list of payment means leaves the titles unfiltered by payment means.
        if (meios != null && !meios.isEmpty()) {
            hql.append(" and t.meioPagamento in (:meios)");
        }
        if (classificacaoTitulo && classificacao != null) {
            hql.append(" and t.classificacaoPessoa = :classificacao");
        }
        // Only one person filter applies. The billing unit's client comes first, then the person
        // category when tipoCliente is 1, then the client classification when it is not taken from
        // the title.
        if (unidade != null) {
            hql.append(" and t.pessoa = :pessoa");
        } else if (Short.valueOf((short) 1).equals(ctx.getAttribute("tipoCliente"))) {
            hql.append(" and t.pessoa in (select c.pessoa from Cliente c where c.faturamento.categoriaPessoa = :categoria)");
        } else if (!classificacaoTitulo) {
            hql.append(" and t.pessoa in (select c.pessoa from Cliente c where c.classificacaoClientes = :classificacao)");
        }
        // Ordering by person name and then due date fixes both the order of the items, through the
        // LinkedHashMap's insertion order, and the order of each item's titles.
        hql.append(" order by t.pessoa.nome, t.dataVencimento");
        Query q = CoreBdUtil.getInstance().getSession().createQuery(hql.toString());
        q.setParameter("empresa", (Empresa) ctx.getAttribute("empresa"));
        q.setParameter("fim", ctx.getAttribute("periodoFinal"));
        if (somentePeriodo) {
            q.setParameter("inicio", ctx.getAttribute("periodoInicial"));
        }
        if (emissaoInicial != null && emissaoFinal != null) {
            q.setParameter("emissaoInicial", emissaoInicial).setParameter("emissaoFinal", emissaoFinal);
        }
        if (meios != null && !meios.isEmpty()) {
            q.setParameterList("meios", meios);
        }
        if (unidade != null) {
            q.setParameter("pessoa", unidade.getCliente().getPessoa());
        } else if (Short.valueOf((short) 1).equals(ctx.getAttribute("tipoCliente"))) {
            q.setParameter("categoria", categoria);
        }
        // The classification is bound exactly when one of the two branches put its placeholder
        // into the text. Checking the built string keeps the binding in step with the query
        // whichever branch ran.
        if (hql.indexOf(":classificacao") >= 0) {
            q.setParameter("classificacao", classificacao);
        }
        // Titles are grouped by Pessoa as the map key, so the grouping follows Pessoa's equality.
        // The first title of a person creates that person's item with a value of zero.
        Map<Pessoa, ItemApuracaoValoresCooperados> itens = new LinkedHashMap<>();
        for (Object o : q.list()) {
            Titulo t = (Titulo) o;
            ItemApuracaoValoresCooperados item = itens.get(t.getPessoa());
            if (item == null) {
                item = new ItemApuracaoValoresCooperados();
                item.setPessoa(t.getPessoa());
                item.setValor(0.0);
                itens.put(t.getPessoa(), item);
            }
            ItemTituloApuracCooperado it = new ItemTituloApuracCooperado();
            it.setTitulo(t);
            it.setSaldoTitulo(t.getValorSaldo());
            it.setItemApuracaoCooperado(item);
            item.getTitulos().add(it);
            // pagRec 0, a title the company pays, adds its balance. Any other value, or null,
            // subtracts it. For example, a payable of 150.00 and a receivable of 40.25 give
            // 109.75, so the person is a creditor.
            double sinal = t.getPagRec() != null && t.getPagRec() == 0 ? 1.0 : -1.0;
            // The running value is rounded to cents after every title, so binary fractions do not
            // pile up. For example, 0.1 + 0.2 becomes 30 cents, which is 0.30.
            item.setValor(Math.round((item.getValor() + sinal * t.getValorSaldo()) * 100) / 100.0);
        }
        // The items are returned unsaved in a new list. Saving happens later in
        // salvarAndGerarBaixas, with the settlement.
        return new ArrayList<>(itens.values());
    }

    /**
     * Saves the settlement ("vo") with the write-offs of its creditor members (items whose value
     * is above zero), as the screen's settlement links pick them: their payable titles in a
     * payment group, their receivable titles in a receipt group, dated the settlement's write-off
     * date. Payment form 1 writes each title off for its balance against the settlement's value
     * account (with its bank movement); form 11 offsets them: the receivables in full and the
     * payables up to the same amount, the payment group compensated by the receipt group. The
     * groups are saved as the write-off screen saves them and linked to the settlement.
     */
    public ApuracaoValoresCooperados salvarAndGerarBaixas(CoreRequestContext ctx) throws ExceptionService {
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) ctx.getAttribute("vo");
        Empresa empresa = (Empresa) ctx.getAttribute("empresa");
        OpcoesFinanceiras opcoes = (OpcoesFinanceiras) ctx.getAttribute("opcoesFinanceiras");
        // Only a form of payment equal to Short 11 selects compensation. Any other value, null
        // included, takes the form-1 path.
        boolean compensacao = Short.valueOf((short) 11).equals(vo.getFormaPagamento());
        // Both groups are always built. One that ends up without write-offs is dropped by
        // salvarGrupo, which returns null for it.
        GrupoDeBaixa pagamento = novoGrupo(vo, empresa, (short) 0, compensacao);
        GrupoDeBaixa recebimento = novoGrupo(vo, empresa, (short) 1, compensacao);
        for (ItemApuracaoValoresCooperados item : vo.getValoresCooperados()) {
            // Only creditors produce write-offs. Debtor and zero items stay in the settlement with
            // their titles untouched.
            if (item.getValor() == null || item.getValor() <= 0) {
                continue;
            }
            // The receivables' balances of this member form the ceiling that compensation can
            // apply to the member's payables.
            double aCompensar = 0.0;
            for (ItemTituloApuracCooperado it : item.getTitulos()) {
                if (Short.valueOf((short) 1).equals(it.getTitulo().getPagRec())) {
                    aCompensar += it.getSaldoTitulo();
                }
            }
            for (ItemTituloApuracCooperado it : item.getTitulos()) {
                boolean receber = Short.valueOf((short) 1).equals(it.getTitulo().getPagRec());
                double valor = it.getSaldoTitulo() != null ? it.getSaldoTitulo() : 0.0;
                // Under compensation, the payables use up the receivable total in title order.
                // With receivables of 40 and payables of 30 and 25, the first payable is written
                // off for 30 and the second for 10. Any later payable gets 0 and is skipped.
                if (compensacao && !receber) {
                    valor = Math.min(valor, aCompensar);
                    aCompensar -= valor;
                }
                // The amount is rounded to cents before the test, so an amount under half a cent
                // produces no write-off.
                valor = Math.round(valor * 100) / 100.0;
                if (valor > 0) {
                    // novoGrupo gives each group exactly one form, which is why the first form is
                    // always the one used.
                    GrupoDeBaixaFormas gbf = (receber ? recebimento : pagamento).getGrupoDeBaixaFormas().get(0);
                    BaixaTitulo b = new BaixaTitulo();
                    b.setTitulo(it.getTitulo());
                    b.setValor(valor);
                    b.setTotalOperacao(valor);
                    b.setGrupoDeBaixaFormas(gbf);
                    gbf.getBaixaTitulo().add(b);
                }
            }
        }
        // Under compensation only the payment group is saved, carrying the receipt group as its
        // compensation group. The receipt link is then read back from the saved payment group.
        // When the payment group has no write-offs, salvarGrupo returns null and neither group is
        // linked.
        if (compensacao) {
            pagamento.getGrupoDeBaixaFormas().get(0).setGrupoBaixaCompensacao(recebimento);
            pagamento = salvarGrupo(pagamento, empresa, opcoes);
            vo.setGrupoBaixaPagamento(pagamento);
            vo.setGrupoBaixaRecebimento(pagamento != null ? pagamento.getGrupoDeBaixaFormas().get(0).getGrupoBaixaCompensacao() : null);
        } else {
            // Under form 1 each group is saved on its own, and an empty group leaves its link
            // null.
            vo.setGrupoBaixaPagamento(salvarGrupo(pagamento, empresa, opcoes));
            vo.setGrupoBaixaRecebimento(salvarGrupo(recebimento, empresa, opcoes));
        }
        return (ApuracaoValoresCooperados) simpleSave(CoreDAOFactory.getInstance().getDAOApuracaoValoresCooperados(), vo);
    }

    /**
     * Each group gets a single form, with pagRec 0 for payment and 1 for receipt. It is dated the
     * settlement's write-off date, or now when that date is missing. Only form 1 carries the
     * settlement's value account, so compensation groups get no bank movements.
     */
    private GrupoDeBaixa novoGrupo(ApuracaoValoresCooperados vo, Empresa empresa, short pagRec, boolean compensacao) {
        GrupoDeBaixa g = new GrupoDeBaixa();
        g.setEmpresa(empresa);
        g.setPagRec(pagRec);
        g.setDataLiquidacao(vo.getDataBaixa() != null ? vo.getDataBaixa() : new Date());
        g.setDataCadastro(new Date());
        g.setUsuario(StaticObjects.getUsuario());
        g.setObservacao("Apuracao de Valores de Cooperados " + (vo.getDescricao() != null ? vo.getDescricao() : ""));
        GrupoDeBaixaFormas gbf = new GrupoDeBaixaFormas();
        gbf.setFormaPagamento(compensacao ? (short) 11 : (short) 1);
        gbf.setContaValor(compensacao ? null : vo.getContaBaixas());
        gbf.setGrupoDeBaixa(g);
        g.getGrupoDeBaixaFormas().add(gbf);
        return g;
    }

    /** Saves a group with write-offs through the write-off service; an empty group is not saved. */
    private GrupoDeBaixa salvarGrupo(GrupoDeBaixa g, Empresa empresa, OpcoesFinanceiras opcoes) throws ExceptionService {
        // Only the group's single form is looked at, and its write-offs decide whether anything is
        // saved.
        GrupoDeBaixaFormas gbf = g.getGrupoDeBaixaFormas().get(0);
        if (gbf.getBaixaTitulo().isEmpty()) {
            return null;
        }
        // Bank movements are generated only when the form has a value account, which means form 1.
        // The tolerance is null when no financial options were given.
        if (gbf.getContaValor() != null) {
            UtilityFinanceiro.gerarMovimentosBancarios(gbf, empresa, opcoes != null ? opcoes.getToleranciaValorMovimentoFinanceiro() : null);
        }
        // A fresh request that holds only the group is passed to the write-off service's
        // salvarBaixaTitulo operation, and its result is taken as the saved group.
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("grupoDeBaixa", g);
        return (GrupoDeBaixa) ServiceFactory.getBaixaTituloService().execute(r, "salvarBaixaTitulo");
    }

    /**
     * Writes the settlement's file ("file"): one line per member whose value is not zero, of fixed
     * width: the company's code (10), the member's CNPJ/CPF digits (14), name (40), C when the
     * member is owed (value above zero) or D when it owes, the absolute value in cents (15,
     * zero-filled); with "arquivoContaBancaria" also the member's bank account (its preferred
     * active one, else the first active): bank number (3), branch (6) and account (15).
     */
    public void geracaoArquivoX8(CoreRequestContext ctx) throws ExceptionService {
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) ctx.getAttribute("apuracaoValoresCooperados");
        File file = (File) ctx.getAttribute("file");
        // Only Boolean.TRUE turns the bank columns on. Any other value leaves each line at 80
        // characters.
        boolean contaBancaria = Boolean.TRUE.equals(ctx.getAttribute("arquivoContaBancaria"));
        String codigoEmpresa = vo.getEmpresa().getEmpresaDados().getCodigoEmpresa();
        // Try-with-resources closes the writer even on failure. Opening a file that cannot be
        // created, or naming an unknown charset, raises an IOException that is caught at the end.
        try (PrintWriter out = new PrintWriter(file, StandardCharsets.ISO_8859_1.name())) {
            for (ItemApuracaoValoresCooperados item : vo.getValoresCooperados()) {
                double valor = item.getValor() != null ? item.getValor() : 0.0;
                // The absolute value is written in whole cents. For example, -109.75 becomes 10975
                // and is written as 000000000010975 with a D. A value that rounds to 0 cents skips
                // the member.
                long centavos = Math.round(Math.abs(valor) * 100);
                if (centavos == 0) {
                    continue;
                }
                Pessoa p = item.getPessoa();
                // Only the digits of the document are kept, so 123.456.789-01 becomes 12345678901
                // and campo then pads it to 14. With no complement or document, the field is
                // blank.
                String documento = p.getComplemento() != null && p.getComplemento().getCnpj() != null
                        ? p.getComplemento().getCnpj().replaceAll("\\D", "") : "";
                StringBuilder linha = new StringBuilder();
                // The layout is company code 10, document 14, name 40, C or D 1, and cents 15, for
                // 80 characters in all. The bank columns add 24 more, for 104.
                linha.append(campo(codigoEmpresa, 10)).append(campo(documento, 14)).append(campo(p.getNome(), 40))
                        .append(valor > 0 ? "C" : "D").append(String.format("%015d", centavos));
                if (contaBancaria) {
                    ContaBancariaPessoa conta = null;
                    for (ContaBancariaPessoa c : p.getContasBancarias()) {
                        // The first active account is taken. A later active account marked
                        // preferred replaces it, so the last active preferred account wins, and
                        // with no preferred account the first active one stays.
                        if (Short.valueOf((short) 1).equals(c.getAtivo()) && (conta == null || Short.valueOf((short) 1).equals(c.getPreferencial()))) {
                            conta = c;
                        }
                    }
                    // A missing account or bank gives blank padded fields, so the line keeps its
                    // fixed width.
                    linha.append(campo(conta != null && conta.getInstituicaoValor() != null ? conta.getInstituicaoValor().getNrBanco() : "", 3))
                            .append(campo(conta != null ? conta.getAgencia() : "", 6))
                            .append(campo(conta != null ? conta.getNumeroConta() : "", 15));
                }
                out.print(linha);
                // The line ends in CR LF whatever the platform's own line separator is.
                out.print("\r\n");
            }
        } catch (IOException ex) {
            // The IOException is kept as the cause, and its message is added to the file name.
            throw new ExceptionService("Erro ao gravar o arquivo " + file + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * Null becomes blank, longer text is cut to the width, and shorter text is padded on the right
     * with spaces. For example, campo("AB", 4) gives "AB  " and campo("ABCDE", 4) gives "ABCD".
     */
    private static String campo(String valor, int tamanho) {
        String v = valor != null ? valor : "";
        return v.length() > tamanho ? v.substring(0, tamanho) : String.format("%-" + tamanho + "s", v);
    }
}

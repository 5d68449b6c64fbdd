/*
 * Builds payroll payment remittances. getItensRemessaFolhaCnab gathers new, unsaved item objects
 * from holidays, terminations, closing titles or payroll movements, leaving out documents already
 * sent. criarArquivoRemessaFolha turns a remittance and its items into fixed-width records and
 * writes them to a file. deleteTituloFromItemRemessaFolhaCnab unlinks a title and may delete it.
 * All three read their inputs as request-context attributes and share the session from CoreBdUtil.
 * The private helpers build items, test for earlier remittances and account rules, and pad fields;
 * every record goes through ajusta before writing.
 */
package mentorcore.service.impl.cnab;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ContaBancariaPessoa;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.ItemRemessaFolhaCnab;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.RemessaFolhaCnab;
import com.touchcomp.basementor.model.vo.RemessaFolhaFechamentoPeriodo;
import com.touchcomp.basementor.model.vo.Titulo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.impl.financeiro.utility.UtilityArquivoCnab;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Payroll payment remittance (CNAB 240, credit to the employees' accounts): the items to pay in a
 * period, the remittance file and taking a generated title off an item. Reached by name through
 * execute.
 */
public class ServiceCnab extends CoreService {

    /**
     * Items to pay between "dataPgtoInicial" and "dataPgtoFinal". Holidays/termination
     * ("tipoRemessaFolha" 1): holidays and terminations paid in the period, for their net value.
     * Payments/advances (0): the payroll titles of the chosen period closings ("fechamentos") due
     * in the period, or without closings the net pay of the payroll movements paid in the period.
     * Employees already in a remittance for the same payment are left out, unless "buscarRejeitados"
     * is 1 and that remittance item came back in a return. With "cnabFolhaAtivos" (the bank of the
     * chosen layout) only employees with an active bank account are listed.
     */
    public List<ItemRemessaFolhaCnab> getItensRemessaFolhaCnab(CoreRequestContext r) {
        Date ini = (Date) r.getAttribute("dataPgtoInicial");
        Date fim = (Date) r.getAttribute("dataPgtoFinal");
        // Both ends are required, and the queries use between, so both dates are inclusive.
        if (ini == null || fim == null) {
            throw new ExceptionService("Informe o período de pagamento.");
        }
        // sim accepts Boolean.TRUE or any value whose text is "1". ativos only tests that the
        // attribute is present, whatever its value.
        boolean rejeitados = sim(r.getAttribute("buscarRejeitados"));
        boolean ativos = r.getAttribute("cnabFolhaAtivos") != null;
        Session s = CoreBdUtil.getInstance().getSession();
        List<ItemRemessaFolhaCnab> ret = new ArrayList<>();
        // A value of 1 or true selects holidays and terminations. Anything else, including an
        // absent value, falls through to payments.
        if (sim(r.getAttribute("tipoRemessaFolha"))) {
            for (FeriasColaborador f : s.createQuery("from FeriasColaborador f where f.dataPagamento between :ini and :fim", FeriasColaborador.class)
                    .setParameter("ini", ini).setParameter("fim", fim).list()) {
                // A holiday with no acquisition period has no employee and is skipped.
                Colaborador c = f.getPeriodoAqFeriasColab() != null ? f.getPeriodoAqFeriasColab().getColaborador() : null;
                // jaRemetido runs one count query for each holiday in the period.
                if (c != null && !jaRemetido(s, "i.feriasColaborador = :doc", f, rejeitados) && contaOk(c, ativos)) {
                    ItemRemessaFolhaCnab i = item(c, f.getDataPagamento(), f.getVrLiquidoFerias());
                    i.setFeriasColaborador(f);
                    ret.add(i);
                }
            }
            for (Recisao x : s.createQuery("from Recisao x where x.dataPagamento between :ini and :fim", Recisao.class)
                    .setParameter("ini", ini).setParameter("fim", fim).list()) {
                if (x.getColaborador() != null && !jaRemetido(s, "i.recisao = :doc", x, rejeitados) && contaOk(x.getColaborador(), ativos)) {
                    ItemRemessaFolhaCnab i = item(x.getColaborador(), x.getDataPagamento(), x.getVlrLiquido());
                    i.setRecisao(x);
                    ret.add(i);
                }
            }
            return ret;
        }
        // This is an unchecked cast, so the attribute must be a list of
        // RemessaFolhaFechamentoPeriodo. A non-empty list makes closings the only source, and the
        // method returns even when no title qualifies.
        List<RemessaFolhaFechamentoPeriodo> fechamentos = (List<RemessaFolhaFechamentoPeriodo>) r.getAttribute("fechamentos");
        if (fechamentos != null && !fechamentos.isEmpty()) {
            for (RemessaFolhaFechamentoPeriodo rf : fechamentos) {
                if (rf.getFechamentoPeriodo() == null || rf.getFechamentoPeriodo().getGeracaoTitulosFolhaPagamento() == null) {
                    continue;
                }
                // The payment period is applied here in memory on the due date. Only before and
                // after exclude a date, so both ends count.
                for (Titulo t : rf.getFechamentoPeriodo().getGeracaoTitulosFolhaPagamento().getTitulos()) {
                    if (t.getDataVencimento() == null || t.getDataVencimento().before(ini) || t.getDataVencimento().after(fim)) {
                        continue;
                    }
                    // Titles point to a Pessoa, and that person's most recent Colaborador (highest
                    // identificador) is used. Titles of people with no employee record are
                    // skipped.
                    Colaborador c = colaborador(s, t.getPessoa());
                    if (c != null && !jaRemetido(s, "i.titulo = :doc", t, rejeitados) && contaOk(c, ativos)) {
                        // The open balance is preferred, and the full value is used only when the
                        // balance is null.
                        ItemRemessaFolhaCnab i = item(c, t.getDataVencimento(), t.getValorSaldo() != null ? t.getValorSaldo() : t.getValor());
                        i.setTitulo(t);
                        ret.add(i);
                    }
                }
            }
            return ret;
        }
        // Only positive net pay is listed, and the list comes back sorted by employee name.
        for (MovimentoFolha m : s.createQuery("from MovimentoFolha m where m.aberturaPeriodo.dataPagamento between :ini and :fim"
                + " and m.vrSalarioLiquido > 0 order by m.colaborador.pessoa.nome", MovimentoFolha.class)
                .setParameter("ini", ini).setParameter("fim", fim).list()) {
            Date data = m.getAberturaPeriodo().getDataPagamento();
            // Movements have no document link to test, so an earlier remittance is matched by
            // employee and payment date. With rejeitados, items that came back in a return are not
            // counted, the same rule jaRemetido uses.
            Long n = (Long) s.createQuery("select count(i) from ItemRemessaFolhaCnab i where i.colaborador = :c and i.dataPgto = :d"
                    + (rejeitados ? " and i.retornoFolhaCnab is null" : "")).setParameter("c", m.getColaborador()).setParameter("d", data).uniqueResult();
            if (n == 0 && contaOk(m.getColaborador(), ativos)) {
                ret.add(item(m.getColaborador(), data, m.getVrSalarioLiquido()));
            }
        }
        return ret;
    }

    /**
     * Writes the CNAB 240 file of the remittance "arquivoRemessaFolha" to "file" (or, when "file"
     * is a folder, to REMESSA_FOLHA_<id>.REM in it): file header,
     * one batch of salary credits (segment A per item, to the employee's preferred active account)
     * and the trailers.
     */
    public File criarArquivoRemessaFolha(CoreRequestContext r) {
        // file must not be null. A path that is not an existing directory is used as given.
        File file = (File) r.getAttribute("file");
        RemessaFolhaCnab rem = (RemessaFolhaCnab) r.getAttribute("arquivoRemessaFolha");
        // the screen asks for the folder: the file is named after the remittance
        if (file.isDirectory()) {
            file = new File(file, "REMESSA_FOLHA_" + rem.getIdentificador() + ".REM");
        }
        ContaValores conta = rem.getContaValor();
        // The whole chain must exist, because the header takes the bank number and bank name from
        // it.
        if (conta == null || conta.getAgenciaValor() == null || conta.getAgenciaValor().getInstituicaoValor() == null) {
            throw new ExceptionService("Informe a conta da empresa, com agência e banco, na remessa.");
        }
        // num keeps only the digits and left-pads with zeros, so bank "1" becomes "001".
        String banco = num(conta.getAgenciaValor().getInstituicaoValor().getNrBanco(), 3);
        Pessoa emp = rem.getEmpresa() != null ? rem.getEmpresa().getPessoa() : null;
        // A missing company or CNPJ gives fourteen zeros.
        String cnpj = num(emp != null && emp.getComplemento() != null ? emp.getComplemento().getCnpj() : "", 14);
        String nomeEmp = alfa(emp != null ? emp.getNome() : "", 30);
        Date agora = rem.getHoraGeracao() != null ? rem.getHoraGeracao() : new Date();
        // the generation time is kept alone (a time field); the day is the remittance's
        Date dia = rem.getDataCadastro() != null ? rem.getDataCadastro() : new Date();
        // The sequence defaults to 1, and a value of 42 is written as "000042".
        String nsa = num(String.valueOf(rem.getNumRegistroDiario() != null ? rem.getNumRegistroDiario() : 1), 6);
        List<String> linhas = new ArrayList<>();
        // File header record: batch 0000, record type 0, company inscription type 2 with its CNPJ,
        // company and bank names, the generation date and time, and the sequence number.
        linhas.add(banco + "0000" + "0" + rep(' ', 9) + "2" + cnpj + rep(' ', 20) + rep('0', 20) + nomeEmp + alfa(conta.getAgenciaValor().getInstituicaoValor().getNome(), 30)
                + rep(' ', 10) + "1" + new SimpleDateFormat("ddMMyyyy").format(dia) + new SimpleDateFormat("HHmmss").format(agora) + nsa + "089" + "00000"
                + rep(' ', 69));
        // Batch header of batch 0001, record type 1, operation C. All of its codes are literals,
        // so every file holds exactly one batch.
        linhas.add(banco + "0001" + "1" + "C" + "30" + "01" + "045" + " " + "2" + cnpj + rep(' ', 20) + rep('0', 20) + nomeEmp + rep(' ', 40)
                + rep(' ', 80) + rep('0', 8) + rep(' ', 10));
        // seq numbers the segment A records from 1 and is also the item count used by both
        // trailers.
        int seq = 0;
        long totalCentavos = 0;
        // Items without their own payment date use the company debit date, or the remittance day
        // when that is empty.
        Date debito = rem.getDataDebitoContaEmpresa() != null ? rem.getDataDebitoContaEmpresa() : dia;
        for (ItemRemessaFolhaCnab i : rem.getItemRemessaFolhaCnab()) {
            Pessoa p = i.getColaborador().getPessoa();
            // An employee with no preferred active account aborts the whole method. Nothing has
            // been written at that point, since the file is written only after every record is
            // built.
            ContaBancariaPessoa cb = UtilityArquivoCnab.getContaBancariaAtivaAndPreferencialByPessoa(p.getContasBancarias());
            if (cb == null || cb.getInstituicaoValor() == null) {
                throw new ExceptionService("O colaborador " + p.getNome() + " não possui conta bancária ativa.");
            }
            // The amount is converted to whole cents, so 1234.567 becomes 123457. A null value is
            // written as zero.
            long centavos = Math.round((i.getValorPgto() != null ? i.getValorPgto() : 0.0) * 100);
            totalCentavos += centavos;
            seq++;
            // Segment A record type 3 holds the sequence, the employee's bank (3), branch (5) and
            // account (12), the name (30), and the item identifier (20) or the sequence for an
            // unsaved item. It also holds the payment date, currency BRL and the amount in cents
            // (15).
            linhas.add(banco + "0001" + "3" + num(String.valueOf(seq), 5) + "A" + "0" + "00" + "000" + num(cb.getInstituicaoValor().getNrBanco(), 3)
                    + num(cb.getAgencia(), 5) + " " + num(cb.getNumeroConta(), 12) + "  " + alfa(p.getNome(), 30)
                    + alfa(String.valueOf(i.getIdentificador() != null ? i.getIdentificador() : seq), 20)
                    + new SimpleDateFormat("ddMMyyyy").format(i.getDataPgto() != null ? i.getDataPgto() : debito) + "BRL" + rep('0', 15)
                    + num(String.valueOf(centavos), 15) + rep(' ', 20) + rep('0', 8) + rep('0', 15) + rep(' ', 40) + "  " + rep(' ', 5) + "  " + rep(' ', 3)
                    + "0" + rep(' ', 10));
        }
        // Batch trailer: the record count is the items plus the batch header and trailer, so 3
        // items give 000005. The total is the sum of cents in 18 positions.
        linhas.add(banco + "0001" + "5" + rep(' ', 9) + num(String.valueOf(seq + 2), 6) + num(String.valueOf(totalCentavos), 18) + rep('0', 18)
                + rep('0', 6) + rep(' ', 165) + rep(' ', 10));
        // File trailer with one batch. Its record total is the items plus four: the file header
        // and trailer and the batch header and trailer.
        linhas.add(banco + "9999" + "9" + rep(' ', 9) + "000001" + num(String.valueOf(seq + 4), 6) + rep('0', 6) + rep(' ', 205));
        StringBuilder sb = new StringBuilder();
        for (String l : linhas) {
            // Each record is forced to 240 positions and ends with CR LF.
            sb.append(ajusta(l)).append("\r\n");
        }
        try {
            // ISO-8859-1 writes one byte per character. Files.write creates the file or truncates
            // an existing one.
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException ex) {
            throw new ExceptionService("Erro ao gravar o arquivo " + file.getAbsolutePath() + ": " + ex.getMessage(), ex);
        }
        return file;
    }

    /**
     * Takes the title "idTitulo" off the remittance items that point to it and deletes the title
     * when it has no settlement.
     */
    public void deleteTituloFromItemRemessaFolhaCnab(CoreRequestContext r) {
        Long id = (Long) r.getAttribute("idTitulo");
        Session s = CoreBdUtil.getInstance().getSession();
        Transaction tx = s.getTransaction();
        // A transaction the caller has already opened is joined and left for the caller to finish.
        // Only a transaction begun here is committed or rolled back here.
        boolean own = !tx.isActive();
        if (own) {
            tx = s.beginTransaction();
        }
        try {
            // The bulk update runs first, so no item still references the title when it is
            // deleted.
            s.createQuery("update ItemRemessaFolhaCnab i set i.titulo = null where i.titulo.identificador = :id").setParameter("id", id).executeUpdate();
            Long baixas = (Long) s.createQuery("select count(b) from BaixaTitulo b where b.titulo.identificador = :id").setParameter("id", id).uniqueResult();
            // A title that has any settlement is kept and is only unlinked from the items.
            if (baixas == 0) {
                Titulo t = s.get(Titulo.class, id);
                if (t != null) {
                    s.delete(t);
                }
            }
            // The flush sends the update and delete to the database even when the caller owns the
            // transaction and commits later.
            s.flush();
            if (own) {
                tx.commit();
            }
        } catch (RuntimeException ex) {
            // The rollback happens only for a transaction begun here, and the exception is
            // rethrown in every case.
            if (own && tx.isActive()) {
                tx.rollback();
            }
            throw ex;
        }
    }

    /**
     * Builds an unsaved item. The value is rounded to two decimals, so 1500.456 becomes 1500.46,
     * and null becomes 0.
     */
    private static ItemRemessaFolhaCnab item(Colaborador c, Date data, Double valor) {
        ItemRemessaFolhaCnab i = new ItemRemessaFolhaCnab();
        i.setColaborador(c);
        i.setDataPgto(data);
        i.setValorPgto(valor != null ? Math.round(valor * 100.0) / 100.0 : 0.0);
        return i;
    }

    /**
     * cond is spliced into the query text and must use the alias i and the parameter :doc. Returns
     * true when an item already points to the document. With rejeitados, items that have a return
     * are not counted, so their documents can be sent again.
     */
    private static boolean jaRemetido(Session s, String cond, Object doc, boolean rejeitados) {
        Long n = (Long) s.createQuery("select count(i) from ItemRemessaFolhaCnab i where " + cond + (rejeitados ? " and i.retornoFolhaCnab is null" : ""))
                .setParameter("doc", doc).uniqueResult();
        return n > 0;
    }

    private static boolean contaOk(Colaborador c, boolean somenteAtivos) {
        // Without the active-only option every employee passes. Otherwise the person must exist
        // and have at least one active bank account.
        return !somenteAtivos || (c.getPessoa() != null && !UtilityArquivoCnab.getContaBancariaAtivaByPessoa(c.getPessoa().getContasBancarias()).isEmpty());
    }

    private static Colaborador colaborador(Session s, Pessoa p) {
        return p == null ? null : s.createQuery("from Colaborador c where c.pessoa = :p order by c.identificador desc", Colaborador.class)
                .setParameter("p", p).setMaxResults(1).uniqueResult();
    }

    private static boolean sim(Object o) {
        return o != null && (Boolean.TRUE.equals(o) || "1".equals(o.toString()));
    }

    /**
     * Removes non-digits, keeps the rightmost n digits of a longer value and left-pads a shorter
     * one: num("12.3-4", 3) gives "234", and num("7", 3) gives "007".
     */
    private static String num(String s, int n) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        d = d.length() > n ? d.substring(d.length() - n) : d;
        return rep('0', n - d.length()) + d;
    }

    private static String alfa(String s, int n) {
        // NFD splits accents from their letters, and dropping non-ASCII removes the accents. The
        // result is uppercased, then cut or padded with spaces: alfa("João", 6) gives "JOAO  ".
        String a = s == null ? "" : java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").toUpperCase();
        return a.length() > n ? a.substring(0, n) : a + rep(' ', n - a.length());
    }

    private static String rep(char c, int n) {
        // A zero or negative count gives an empty string, because String.repeat would throw on a
        // negative count.
        return n <= 0 ? "" : String.valueOf(c).repeat(n);
    }

    /** Every CNAB 240 record has exactly 240 positions. */
    private static String ajusta(String l) {
        // A record longer than 240 is cut and a shorter one is padded with spaces. A field width
        // mistake therefore shifts later fields instead of failing.
        return l.length() > 240 ? l.substring(0, 240) : l + rep(' ', 240 - l.length());
    }
}

/*
 * Builds a fixed-width automatic debit file from settlement items whose next-month title is
 * charged to the member's bank account. The dialog lists rows the caller passes as maps, and the
 * user ticks which ones to include. On generate, gerar checks the collection wallet and each
 * ticked member's active account, asks for a target file, and has gerarLinhas produce one header,
 * one E record per item and a trailer. It then writes them in ISO-8859-1 with CRLF endings,
 * advances the wallet's sequence number and marks the items as generated.
 */
package mentor.gui.frame.fiscal.folhaleite;

import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.ContaBancariaPessoa;
import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import contato.swing.ContatoButton;
import contato.swing.ContatoDialog;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;

/**
 * Automatic debit file (FEBRABAN 150 positions) of the settlement items charged by debit in the
 * member's bank account: header A, one E record per title, trailer Z. The user chooses which
 * items go in the file and where it is written; the items written are marked as generated.
 */
public class GeracaoArquivoDebitoContaFrame extends ContatoDialog {

    private static final TLogger logger = TLogger.get(GeracaoArquivoDebitoContaFrame.class);
    /**
     * Supplies the debit wallet and the company name for the header; it is saved after generation
     * only when it already has an identifier.
     */
    private final ApuracaoValoresCooperados apuracao;
    private final ContatoTable tblItens = new ContatoTable();

    /**
     * Each map in itens must hold the item under "itemApuracao" and its tick under "gerarArquivo";
     * the table reads and writes these keys directly.
     */
    private GeracaoArquivoDebitoContaFrame(ApuracaoValoresCooperados apuracao, List<HashMap> itens) {
        super((Object) null, true);
        this.apuracao = apuracao;
        setTitle("Geração de arquivo de débito em conta");
        tblItens.setModel(new StandardTableModel(itens) {
            private final String[] nomes = {"Gerar", "Cooperado", "Vencimento", "Valor"};

            @Override
            public int getColumnCount() {
                return 4;
            }

            @Override
            public String getColumnName(int c) {
                return nomes[c];
            }

            @Override
            public Class getColumnClass(int c) {
                // Boolean lets column 0 render as a checkbox, and Double gives the value column
                // numeric rendering.
                return c == 0 ? Boolean.class : c == 3 ? Double.class : String.class;
            }

            @Override
            public boolean isCellEditable(int r, int c) {
                return c == 0;
            }

            @Override
            public Object getValueAt(int r, int c) {
                HashMap h = (HashMap) getObject(r);
                ItemApuracaoValoresCooperados i = (ItemApuracaoValoresCooperados) h.get("itemApuracao");
                // Assumes every listed item has a next-month title; the vencimento and value
                // columns read it without a null check.
                Titulo t = i.getTituloMesSeguinte();
                switch (c) {
                    case 0:
                        return h.get("gerarArquivo");
                    case 1:
                        return i.getPessoa() != null ? i.getPessoa().getNome() : null;
                    case 2:
                        return t.getDataVencimento() != null ? new SimpleDateFormat("dd/MM/yyyy").format(t.getDataVencimento()) : null;
                    default:
                        // Shows the title's open balance, the same figure gerarLinhas writes in
                        // cents.
                        return t.getValorSaldo();
                }
            }

            // Stores a strict Boolean, so anything other than TRUE unticks the row and leaves it
            // out of the file.
            @Override
            public void setValueAt(Object v, int r, int c) {
                ((HashMap) getObject(r)).put("gerarArquivo", Boolean.TRUE.equals(v));
            }
        });
        tblItens.setReadWrite();
        ContatoButton btnGerar = new ContatoButton();
        btnGerar.setText("Gerar arquivo");
        btnGerar.addActionListener(e -> gerar());
        ContatoButton btnFechar = new ContatoButton();
        btnFechar.setText("Fechar");
        btnFechar.addActionListener(e -> dispose());
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btnGerar);
        botoes.add(btnFechar);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new ContatoScrollPane(tblItens), BorderLayout.CENTER);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        setSize(700, 400);
        setLocationRelativeTo(null);
    }

    /**
     * itens is the caller's list of maps described above; nothing is written unless the user
     * presses the generate button.
     */
    public static void showDialog(ApuracaoValoresCooperados apuracao, List itens) {
        new GeracaoArquivoDebitoContaFrame(apuracao, itens).setVisible(true);
    }

    private void gerar() {
        CarteiraCobranca c = apuracao.getCarteiraCobrancaDebitoConta();
        // Convênio and bank code are required because both go into the header; without them
        // nothing is written.
        if (c == null || c.getCodigoConvenio() == null || c.getCodigoBanco() == null) {
            DialogsHelper.showError("Informe na apuração a carteira de débito em conta, com banco e código de convênio.");
            return;
        }
        List<ItemApuracaoValoresCooperados> selecionados = new ArrayList<>();
        for (Object o : tblItens.getObjects()) {
            HashMap h = (HashMap) o;
            if (Boolean.TRUE.equals(h.get("gerarArquivo"))) {
                ItemApuracaoValoresCooperados item = (ItemApuracaoValoresCooperados) h.get("itemApuracao");
                // One ticked member with no usable account aborts the whole run before the save
                // dialog, so the file never holds a partial set.
                if (getConta(item) == null) {
                    DialogsHelper.showError("O cooperado " + item.getPessoa().getNome() + " não possui conta bancária ativa.");
                    return;
                }
                selecionados.add(item);
            }
        }
        if (selecionados.isEmpty()) {
            DialogsHelper.showError("Selecione ao menos um item.");
            return;
        }
        JFileChooser fc = new JFileChooser();
        // Suggests a name from today's date, e.g. DEB20240131.txt for 31 January 2024.
        fc.setSelectedFile(new File("DEB" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".txt"));
        if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            // The sequence number is the wallet's last one plus one, or 1 when none was stored
            // yet.
            long nsa = (c.getUltimoNsaDebito() != null ? c.getUltimoNsaDebito() : 0L) + 1;
            String empresa = apuracao.getEmpresa() != null && apuracao.getEmpresa().getPessoa() != null ? apuracao.getEmpresa().getPessoa().getNome() : "";
            List<String> linhas = gerarLinhas(c, empresa, nsa, selecionados);
            // Written fully before any state changes, so a write failure leaves the sequence
            // number and item flags untouched.
            try (PrintWriter w = new PrintWriter(fc.getSelectedFile(), StandardCharsets.ISO_8859_1.name())) {
                for (String l : linhas) {
                    w.print(l + "\r\n");
                }
            }
            // The wallet is saved only after a successful write, which keeps the next run's number
            // one higher than this file's.
            c.setUltimoNsaDebito(nsa);
            ServiceTx.save(c);
            // Items are flagged in memory; they persist only through the settlement save below.
            for (ItemApuracaoValoresCooperados i : selecionados) {
                i.setDebitoContaGerado((short) 1);
            }
            if (apuracao.getIdentificador() != null) {
                ServiceTx.save(apuracao);
            }
            DialogsHelper.showInfo("Arquivo gerado com " + selecionados.size() + " débito(s): " + fc.getSelectedFile().getAbsolutePath());
            dispose();
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao gerar o arquivo: " + ex.getMessage());
        }
    }

    /**
     * Produces 150-character records. Header A carries the convênio, company, bank, today's date,
     * the sequence number and a "05" field. Each E record carries the member id, agency, account,
     * due date, amount in cents, a "03" field and the title id, and ends in "0". Trailer Z carries
     * the record count and the cents total.
     */
    static List<String> gerarLinhas(CarteiraCobranca c, String empresa, long nsa, List<ItemApuracaoValoresCooperados> itens) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        List<String> linhas = new ArrayList<>();
        linhas.add("A" + "1" + alfa(c.getCodigoConvenio(), 20) + alfa(empresa, 20) + num(c.getCodigoBanco(), 3)
                + alfa("", 20) + df.format(new Date()) + num(String.valueOf(nsa), 6) + "05" + alfa("DEBITO AUTOMATICO", 17) + alfa("", 52));
        long total = 0;
        for (ItemApuracaoValoresCooperados i : itens) {
            Titulo t = i.getTituloMesSeguinte();
            ContaBancariaPessoa cb = getConta(i);
            // Converts reais to cents with rounding, e.g. a 150.75 balance becomes 15075; a null
            // balance counts as zero.
            long centavos = Math.round((t.getValorSaldo() != null ? t.getValorSaldo() : 0.0) * 100);
            total += centavos;
            // If no active account is found, agency and account are written as zeros and blanks
            // instead of failing.
            linhas.add("E" + alfa(String.valueOf(i.getPessoa().getIdentificador()), 25) + num(cb != null ? cb.getAgencia() : "", 4)
                    + alfa(cb != null ? cb.getNumeroConta() : "", 14) + df.format(t.getDataVencimento())
                    + num(String.valueOf(centavos), 15) + "03" + alfa(String.valueOf(t.getIdentificador()), 60) + alfa("", 20) + "0");
        }
        // linhas holds the header and E records at this point, and the +1 counts the trailer
        // itself, so two items give 4.
        linhas.add("Z" + num(String.valueOf(linhas.size() + 1), 6) + num(String.valueOf(total), 17) + alfa("", 126));
        return linhas;
    }

    /**
     * Returns the first account whose ativo flag is null or 1, in the person's list order; returns
     * null when there is none.
     */
    private static ContaBancariaPessoa getConta(ItemApuracaoValoresCooperados i) {
        for (ContaBancariaPessoa cb : i.getPessoa().getContasBancarias()) {
            if (cb.getAtivo() == null || cb.getAtivo() == 1) {
                return cb;
            }
        }
        return null;
    }

    /**
     * Left-aligned text field: null becomes empty, longer text is cut to the first tam characters,
     * and shorter text is padded with spaces on the right.
     */
    private static String alfa(String s, int tam) {
        String v = s == null ? "" : s;
        if (v.length() > tam) {
            return v.substring(0, tam);
        }
        StringBuilder sb = new StringBuilder(v);
        while (sb.length() < tam) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Right-aligned numeric field: non-digits are removed, only the last tam digits are kept, and
     * zeros are added on the left, e.g. num("12-3", 6) gives "000123".
     */
    private static String num(String s, int tam) {
        String v = s == null ? "" : s.replaceAll("\\D", "");
        if (v.length() > tam) {
            return v.substring(v.length() - tam);
        }
        StringBuilder sb = new StringBuilder();
        while (sb.length() + v.length() < tam) {
            sb.append('0');
        }
        return sb.append(v).toString();
    }
}

/*
 * Checks the eSocial establishment records of the logged company and shows, for each one, the
 * problems found or "OK". Pressing "Verificar" or clearing the screen runs the query again and
 * rebuilds the rows. Each row is a map that holds the establishment and its status text, computed
 * by status.
 */
package mentor.gui.frame.rh.qualificacaocadastral.saneamentoesocial;

import com.touchcomp.basementor.model.vo.EsocCadastroEstabelcimento;

import contato.swing.ContatoButton;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.frame.BasePanel;
import mentor.gui.frame.rh.qualificacaocadastral.saneamentoesocial.model.SaneamentoEstabelecimentoColumnModel;
import mentor.gui.frame.rh.qualificacaocadastral.saneamentoesocial.model.SaneamentoEstabelecimentoTableModel;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * eSocial data clean-up (saneamento) of the establishments: each establishment of the logged
 * company with what keeps it from being sent (missing CNPJ, FAP or RAT rate), or "OK".
 */
public class SaneamentoEsocialFrame extends BasePanel {

    /**
     * The rows are HashMaps, not entities, and the columns read them through the saneamento table
     * model.
     */
    private final ContatoTable tblEstabelecimentos = new ContatoTable();

    public SaneamentoEsocialFrame() {
        setLayout(new BorderLayout());
        tblEstabelecimentos.setName("tblEstabelecimentos");
        tblEstabelecimentos.setModel(new SaneamentoEstabelecimentoTableModel(null));
        tblEstabelecimentos.setColumnModel(new SaneamentoEstabelecimentoColumnModel());
        add(new JScrollPane(tblEstabelecimentos), BorderLayout.CENTER);
        ContatoButton btnVerificar = new ContatoButton();
        btnVerificar.setText("Verificar");
        btnVerificar.setName("btnVerificar");
        btnVerificar.addActionListener(e -> verificar());
        JPanel botoes = new JPanel();
        botoes.add(btnVerificar);
        add(botoes, BorderLayout.NORTH);
    }

    /** The framework clears a screen after opening it, so the list is loaded here. */
    @Override
    public void clearScreen() {
        // The base clearing runs first, and then the check is run again so the list is always
        // filled.
        super.clearScreen();
        verificar();
    }

    private void verificar() {
        // The query includes records with a person that either have no company or belong to the
        // logged company, ordered by identifier.
        List<EsocCadastroEstabelcimento> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from EsocCadastroEstabelcimento e where e.pessoa is not null and (e.empresa is null or e.empresa = :empresa) order by e.identificador",
                        EsocCadastroEstabelcimento.class)
                .setParameter("empresa", StaticObjects.getLogedEmpresa())
                .getResultList();
        List linhas = new ArrayList();
        for (EsocCadastroEstabelcimento e : l) {
            HashMap h = new HashMap();
            // The keys ESTABELECIMENTO and STATUS are the names each row is read back by.
            h.put("ESTABELECIMENTO", e);
            h.put("STATUS", status(e));
            linhas.add(h);
        }
        // The rows are replaced with the new result of the check.
        tblEstabelecimentos.addRows(linhas, false);
    }

    /**
     * Collects every problem rather than stopping at the first, and is static so the check depends
     * only on the record.
     */
    static String status(EsocCadastroEstabelcimento e) {
        List<String> p = new ArrayList<>();
        // The CNPJ passes when it has exactly 14 digits once non-digits are removed. For example,
        // "12.345.678/0001-90" becomes 14 digits and passes. Only the length is checked.
        if (e.getPessoa() == null || e.getPessoa().getComplemento() == null || e.getPessoa().getComplemento().getCnpj() == null
                || e.getPessoa().getComplemento().getCnpj().replaceAll("\\D", "").length() != 14) {
            p.add("CNPJ inválido");
        }
        // The FAP must be between 0.5 and 2.0 inclusive; a missing value fails.
        if (e.getFat() == null || e.getFat() < 0.5 || e.getFat() > 2.0) {
            p.add("FAP fora de 0,5000 a 2,0000");
        }
        // The RAT rate must be exactly 1, 2 or 3; a missing value fails.
        if (e.getAliquotaRat() == null || !(e.getAliquotaRat() == 1 || e.getAliquotaRat() == 2 || e.getAliquotaRat() == 3)) {
            p.add("Alíquota RAT deve ser 1, 2 ou 3");
        }
        // Problems are joined with "; ", for example "CNPJ inválido; Alíquota RAT deve ser 1, 2 ou
        // 3".
        return p.isEmpty() ? "OK" : String.join("; ", p);
    }
}

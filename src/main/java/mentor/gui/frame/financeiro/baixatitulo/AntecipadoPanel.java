/*
 * Panel on the title settlement frame for applying advance titles against the settlement.
 * setParams must come first: it supplies the payment-form group whose BaixaTituloAntecipado list
 * the table shows and edits, and the pay/receive kind used in the search.
 * carregaTitulosAntecipadosSalvos shows the saved lines. carregaTitulosAntecipados queries the
 * balance service for the first on-screen title's person and company, merges new advances at value
 * zero with the existing lines, stores the merged list back on the group and shows it.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BaixaTituloAntecipado;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.service.impl.saldotitulo.ServiceSaldoTituloImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.financeiro.cancantectitulos.model.TituloAntecCancColunmModel;
import mentor.gui.frame.financeiro.cancantectitulos.model.TituloAntecCancTableModel;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Settlement with advances: lists the advance titles with open balance of the person of the
 * titles being settled; the user types how much of each advance is used. The rows are the
 * payment form's BaixaTituloAntecipado list.
 */
public class AntecipadoPanel extends JPanel {

    private final BaixaTituloFrame baixaTituloFrame;
    private GrupoDeBaixaFormas grupoFormas;
    private Short pagRec;
    private final ContatoTable tblAntecipados = new ContatoTable();

    public AntecipadoPanel(BaixaTituloFrame baixaTituloFrame) {
        super(new BorderLayout());
        this.baixaTituloFrame = baixaTituloFrame;
        // Table and column models come from the advance-cancellation screen; setReadWrite lets the
        // user type how much of each advance is used.
        tblAntecipados.setModel(new TituloAntecCancTableModel(new ArrayList()));
        tblAntecipados.setColumnModel(new TituloAntecCancColunmModel());
        tblAntecipados.setReadWrite();
        add(new ContatoScrollPane(tblAntecipados), BorderLayout.CENTER);
    }

    public void setParams(GrupoDeBaixaFormas grupoFormas, Short pagRec) {
        this.grupoFormas = grupoFormas;
        this.pagRec = pagRec;
    }

    /**
     * Shows the advances saved with the payment form.
     */
    public void carregaTitulosAntecipadosSalvos() {
        // grupoFormas is null until setParams runs, so this needs setParams first.
        tblAntecipados.addRows(grupoFormas.getBaixaTitulosAntecipados(), false);
    }

    /**
     * Looks up the advances with open balance of the person of the first title on screen, kind
     * pagRec, and offers them with value 0 (advances already in the form keep their value).
     */
    public void carregaTitulosAntecipados() {
        List linhas = baixaTituloFrame.getBaixaTitulos();
        if (linhas == null || linhas.isEmpty()) {
            DialogsHelper.showInfo("Primeiro, informe os títulos a serem baixados.");
            return;
        }
        // Each frame row is an Object[] whose element 0 is the BaixaTitulo; only the first title's
        // person and company drive the search, so titles of other people on screen do not widen
        // it.
        Titulo primeiro = ((BaixaTitulo) ((Object[]) linhas.get(0))[0]).getTitulo();
        try {
            List found = Context.get(ServiceSaldoTituloImpl.class).getTitulosAntecipados(pagRec,
                    EnumConstantsMentorSimNao.NAO.getValue(), EnumConstantsMentorSimNao.SIM.getValue(),
                    primeiro.getPessoa().getIdentificador(), primeiro.getEmpresa().getIdentificador(), null);
            // Copy of the saved lines, so existing advances keep their typed values and new ones
            // are appended after them.
            List<BaixaTituloAntecipado> antecipados = new ArrayList<>(grupoFormas.getBaixaTitulosAntecipados());
            for (Object o : found) {
                Object[] row = (Object[]) o;
                // Each result row carries the title id as an Integer at position 0; the Titulo
                // entity is loaded from the session by that id.
                Titulo t = CoreBdUtil.getInstance().getSession().get(Titulo.class, ((Integer) row[0]).longValue());
                // Titulo.equals decides duplicates, so an advance already in the form is not added
                // a second time.
                boolean presente = antecipados.stream().anyMatch(b -> t.equals(b.getTitulo()));
                if (!presente) {
                    BaixaTituloAntecipado b = new BaixaTituloAntecipado();
                    b.setTitulo(t);
                    // New advances start at 0, so nothing is used until the user types a value.
                    b.setValor(0.0);
                    b.setGrupoDeBaixaFormas(grupoFormas);
                    antecipados.add(b);
                }
            }
            // The group's list is replaced by the merged copy before the table shows it.
            grupoFormas.setBaixaTitulosAntecipados(antecipados);
            tblAntecipados.addRows(antecipados, false);
            // The message depends only on the search result; saved lines are still shown.
            if (found.isEmpty()) {
                DialogsHelper.showInfo("Nenhum título antecipado com saldo para a pessoa " + primeiro.getPessoa() + ".");
            }
        } catch (ExceptionService ex) {
            // On a service failure the group's list is unchanged, since it is replaced only after
            // the loop completes.
            DialogsHelper.showError("Erro ao pesquisar os títulos antecipados: " + ex.getMessage());
        }
    }
}
